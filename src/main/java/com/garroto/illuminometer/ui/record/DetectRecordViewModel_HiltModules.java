/*
 * Dagger modules that register DetectRecordViewModel with Hilt's view model maps, both keyed by
 * the view model's class.
 */
package com.garroto.illuminometer.ui.record;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DetectRecordViewModel_HiltModules {
  private DetectRecordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the injected DetectRecordViewModel as a ViewModel entry in the Hilt view model map,
     * so Dagger supplies the implementation.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(DetectRecordViewModel.class)
    public abstract ViewModel binds(DetectRecordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class key to Hilt's key set; the value is always true.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(DetectRecordViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
