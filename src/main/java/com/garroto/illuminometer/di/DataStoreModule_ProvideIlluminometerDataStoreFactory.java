/*
 * Supplies the app's Preferences DataStore to Dagger by passing an application Context to
 * DataStoreModule's provider method. get() resolves the Context on each call and delegates to the
 * static provideIlluminometerDataStore, which a caller can also use directly with a Context in
 * hand.
 */
package com.garroto.illuminometer.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideIlluminometerDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Context> appContextProvider;

  public DataStoreModule_ProvideIlluminometerDataStoreFactory(
      Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return provideIlluminometerDataStore(appContextProvider.get());
  }

  public static DataStoreModule_ProvideIlluminometerDataStoreFactory create(
      Provider<Context> appContextProvider) {
    return new DataStoreModule_ProvideIlluminometerDataStoreFactory(appContextProvider);
  }

  public static DataStore<Preferences> provideIlluminometerDataStore(Context appContext) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null DataStore fails here instead of reaching the settings repository.
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideIlluminometerDataStore(appContext));
  }
}
