/*
 * Builds the app-wide Dagger component, with an ApplicationContextModule wrapping this
 * application, and uses it in onCreate to inject IlluminometerApplication. The component manager
 * holds that single component, and generatedComponent hands it to anything that asks.
 */
package com.garroto.illuminometer;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * What Hilt's Gradle plugin generates as the application's base, written out because no Hilt
 * processor runs in this build: it builds the Dagger component and injects the application.
 */
public abstract class Hilt_IlluminometerApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * The lambda only describes how to build the component; the manager calls it when the component
   * is needed, first from onCreate, so `this` is already a complete object by then.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      () -> DaggerIlluminometerApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(this))
          .build());

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  /**
   * Injection runs before super.onCreate so injected members are set before later startup code
   * reads them; the cast holds because IlluminometerApplication is the subclass.
   */
  @CallSuper
  @Override
  public void onCreate() {
    ((IlluminometerApplication_GeneratedInjector) generatedComponent())
        .injectIlluminometerApplication((IlluminometerApplication) this);
    super.onCreate();
  }
}
