/*
 * Hilt module that binds Dispatchers.IO under the IODispatcher qualifier, so classes get the
 * dispatcher for blocking work by injection and tests can replace it.
 */
package com.garroto.illuminometer.di

import com.garroto.illuminometer.di.qualifier.IODispatcher

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
object DispatcherModule {
    @Provides
    @IODispatcher
    fun providerIODispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }

}
