/*
 * Declares the two Dagger modules that register IlluminanceDetectViewModel with Hilt's view model
 * support. One module adds a map entry keyed by the view model class that holds its instance, and
 * the other adds a marker entry under the same key.
 */
package com.garroto.illuminometer.ui.detect;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class IlluminanceDetectViewModel_HiltModules {
  private IlluminanceDetectViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(IlluminanceDetectViewModel.class)
    public abstract ViewModel binds(IlluminanceDetectViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(IlluminanceDetectViewModel.class)
    public static boolean provide() {
      // Returns the constant true, so the entry's key, the view model class, is the only thing
      // that varies.
      return true;
    }
  }
}
