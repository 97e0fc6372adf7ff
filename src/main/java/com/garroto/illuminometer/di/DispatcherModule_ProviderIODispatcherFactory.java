/*
 * Provides the coroutine dispatcher returned by DispatcherModule's providerIODispatcher and
 * rejects a null result. The factory has no state, so create() returns one lazily built shared
 * instance.
 */
package com.garroto.illuminometer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherModule_ProviderIODispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providerIODispatcher();
  }

  public static DispatcherModule_ProviderIODispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providerIODispatcher() {
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.providerIODispatcher());
  }

  /**
   * The JVM initializes this once, on first access, even when calls run concurrently.
   */
  private static final class InstanceHolder {
    private static final DispatcherModule_ProviderIODispatcherFactory INSTANCE = new DispatcherModule_ProviderIODispatcherFactory();
  }
}
