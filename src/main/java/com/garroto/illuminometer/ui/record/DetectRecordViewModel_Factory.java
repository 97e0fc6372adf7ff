/*
 * Builds DetectRecordViewModel objects for Dagger. The factory keeps a provider for the
 * Application and one for the DetectRecordRepository. Each get() call asks both providers for a
 * value and passes them to newInstance, which runs the view model constructor. create() is the
 * static way to build a factory from the two providers.
 */
package com.garroto.illuminometer.ui.record;

import android.app.Application;

import com.garroto.illuminometer.data.DetectRecordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetectRecordViewModel_Factory implements Factory<DetectRecordViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DetectRecordRepository> detectRecordRepositoryProvider;

  public DetectRecordViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DetectRecordRepository> detectRecordRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.detectRecordRepositoryProvider = detectRecordRepositoryProvider;
  }

  @Override
  public DetectRecordViewModel get() {
    // Both providers are queried on every call, Application first, so this factory keeps no view
    // model of its own.
    return newInstance(applicationProvider.get(), detectRecordRepositoryProvider.get());
  }

  public static DetectRecordViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<DetectRecordRepository> detectRecordRepositoryProvider) {
    return new DetectRecordViewModel_Factory(applicationProvider, detectRecordRepositoryProvider);
  }

  public static DetectRecordViewModel newInstance(Application application,
      DetectRecordRepository detectRecordRepository) {
    return new DetectRecordViewModel(application, detectRecordRepository);
  }
}
