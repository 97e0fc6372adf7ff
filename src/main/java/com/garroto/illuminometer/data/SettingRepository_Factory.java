/*
 * Supplies SettingRepository instances to Dagger, passing a Preferences DataStore and a coroutine
 * dispatcher to its constructor. The providers are held from creation, and each get() resolves
 * both of them anew before delegating to newInstance.
 */
package com.garroto.illuminometer.data;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SettingRepository_Factory implements Factory<SettingRepository> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SettingRepository_Factory(Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SettingRepository get() {
    // The DataStore is resolved before the dispatcher, matching the constructor's parameter order.
    // Nothing is cached here, so each call builds a new repository.
    return newInstance(dataStoreProvider.get(), dispatcherProvider.get());
  }

  public static SettingRepository_Factory create(Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SettingRepository_Factory(dataStoreProvider, dispatcherProvider);
  }

  public static SettingRepository newInstance(DataStore<Preferences> dataStore,
      CoroutineDispatcher dispatcher) {
    return new SettingRepository(dataStore, dispatcher);
  }
}
