/*
 * Provides the IlluminometerDatabase to Dagger from an application Context, delegating
 * construction to DatabaseModule. Each get() resolves the Context and calls the module again, so
 * reuse of one database depends on how this binding is scoped.
 */
package com.garroto.illuminometer.di;

import android.content.Context;

import com.garroto.illuminometer.data.database.IlluminometerDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideIlluminometerDatabaseFactory implements Factory<IlluminometerDatabase> {
  private final Provider<Context> appContextProvider;

  public DatabaseModule_ProvideIlluminometerDatabaseFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public IlluminometerDatabase get() {
    return provideIlluminometerDatabase(appContextProvider.get());
  }

  public static DatabaseModule_ProvideIlluminometerDatabaseFactory create(
      Provider<Context> appContextProvider) {
    return new DatabaseModule_ProvideIlluminometerDatabaseFactory(appContextProvider);
  }

  public static IlluminometerDatabase provideIlluminometerDatabase(Context appContext) {
    // A null result from the module method raises a NullPointerException rather than injecting a
    // null database.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideIlluminometerDatabase(appContext));
  }
}
