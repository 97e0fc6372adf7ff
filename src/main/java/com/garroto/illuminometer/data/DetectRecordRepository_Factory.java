/*
 * Builds DetectRecordRepository instances for Dagger from three providers: a DAO, a mapper and a
 * coroutine dispatcher. create() stores the providers once. Each get() call then pulls a value
 * from every provider and passes them to newInstance, which calls the repository constructor
 * directly.
 */
package com.garroto.illuminometer.data;

import com.garroto.illuminometer.data.database.dao.DetectRecordDao;
import com.garroto.illuminometer.data.database.mapper.DetectRecordMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DetectRecordRepository_Factory implements Factory<DetectRecordRepository> {
  private final Provider<DetectRecordDao> detectRecordDaoProvider;

  private final Provider<DetectRecordMapper> detectRecordMapperProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public DetectRecordRepository_Factory(Provider<DetectRecordDao> detectRecordDaoProvider,
      Provider<DetectRecordMapper> detectRecordMapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.detectRecordDaoProvider = detectRecordDaoProvider;
    this.detectRecordMapperProvider = detectRecordMapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DetectRecordRepository get() {
    // Providers are asked in constructor-argument order on every call. Whether the DAO, mapper or
    // dispatcher are shared across repositories depends on how those providers are bound, not on
    // this class.
    return newInstance(detectRecordDaoProvider.get(), detectRecordMapperProvider.get(), dispatcherProvider.get());
  }

  public static DetectRecordRepository_Factory create(
      Provider<DetectRecordDao> detectRecordDaoProvider,
      Provider<DetectRecordMapper> detectRecordMapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DetectRecordRepository_Factory(detectRecordDaoProvider, detectRecordMapperProvider, dispatcherProvider);
  }

  /**
   * This static entry point skips the providers, so a caller that already holds the three
   * dependencies can build a repository directly.
   */
  public static DetectRecordRepository newInstance(DetectRecordDao detectRecordDao,
      DetectRecordMapper detectRecordMapper, CoroutineDispatcher dispatcher) {
    return new DetectRecordRepository(detectRecordDao, detectRecordMapper, dispatcher);
  }
}
