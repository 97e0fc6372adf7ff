/*
 * Dagger factory for KeyModule's Boolean: get() and provide() both end in KeyModule.provide(), and
 * create() returns one shared factory instance.
 */
package com.garroto.illuminometer.ui.record;

import dagger.internal.Factory;

public final class DetectRecordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DetectRecordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DetectRecordViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class puts off building the shared instance until create() first reads it, and
   * class initialization makes that setup happen once.
   */
  private static final class InstanceHolder {
    private static final DetectRecordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetectRecordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
