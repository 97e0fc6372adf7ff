/*
 * Constructs IlluminanceDetectViewModel for Dagger from four providers: the Application, the
 * settings and detect-record repositories, and a coroutine dispatcher. create() captures the
 * providers. Every get() then resolves all four and forwards them to newInstance, which calls the
 * view model constructor. The resulting view model is the one that
 * IlluminanceDetectViewModel_HiltModules binds into Hilt's view model map.
 */
package com.garroto.illuminometer.ui.detect;

import android.app.Application;

import com.garroto.illuminometer.data.DetectRecordRepository;
import com.garroto.illuminometer.data.SettingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class IlluminanceDetectViewModel_Factory implements Factory<IlluminanceDetectViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<DetectRecordRepository> detectRecordRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public IlluminanceDetectViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<DetectRecordRepository> detectRecordRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.detectRecordRepositoryProvider = detectRecordRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public IlluminanceDetectViewModel get() {
    // Nothing is cached, so each call yields a new view model. The repositories and dispatcher it
    // receives are new or shared according to their own providers' bindings.
    return newInstance(applicationProvider.get(), settingRepositoryProvider.get(), detectRecordRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static IlluminanceDetectViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<DetectRecordRepository> detectRecordRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new IlluminanceDetectViewModel_Factory(applicationProvider, settingRepositoryProvider, detectRecordRepositoryProvider, dispatcherProvider);
  }

  /**
   * Takes already-resolved dependencies in constructor order, so a caller can bypass the
   * providers.
   */
  public static IlluminanceDetectViewModel newInstance(Application application,
      SettingRepository settingRepository, DetectRecordRepository detectRecordRepository,
      CoroutineDispatcher dispatcher) {
    return new IlluminanceDetectViewModel(application, settingRepository, detectRecordRepository, dispatcher);
  }
}
