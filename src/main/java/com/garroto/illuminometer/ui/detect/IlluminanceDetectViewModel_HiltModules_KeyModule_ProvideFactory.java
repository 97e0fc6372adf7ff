/*
 * Supplies Dagger with the boolean from KeyModule.provide(), which get() boxes to a Boolean. The
 * factory is stateless, so it is shared through a lazily initialized holder that create() returns.
 */
package com.garroto.illuminometer.ui.detect;

import dagger.internal.Factory;

public final class IlluminanceDetectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IlluminanceDetectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IlluminanceDetectViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final IlluminanceDetectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IlluminanceDetectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
