/*
 * Obtains the DetectRecordDao from an IlluminometerDatabase through DatabaseModule's provider
 * method. The database comes from its own provider on each get(), so this factory sits downstream
 * of the database binding in the object graph.
 */
package com.garroto.illuminometer.di;

import com.garroto.illuminometer.data.database.IlluminometerDatabase;
import com.garroto.illuminometer.data.database.dao.DetectRecordDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDetectRecordDaoFactory implements Factory<DetectRecordDao> {
  private final Provider<IlluminometerDatabase> databaseProvider;

  public DatabaseModule_ProvideDetectRecordDaoFactory(
      Provider<IlluminometerDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DetectRecordDao get() {
    return provideDetectRecordDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideDetectRecordDaoFactory create(
      Provider<IlluminometerDatabase> databaseProvider) {
    return new DatabaseModule_ProvideDetectRecordDaoFactory(databaseProvider);
  }

  public static DetectRecordDao provideDetectRecordDao(IlluminometerDatabase database) {
    // A null result from the module throws NullPointerException here instead of being injected
    // into the repository.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDetectRecordDao(database));
  }
}
