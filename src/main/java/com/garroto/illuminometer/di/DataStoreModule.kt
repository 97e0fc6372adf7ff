/*
 * Hilt module that offers the app's preferences DataStore as a singleton, so every class that asks
 * for it gets the same store.
 */
package com.garroto.illuminometer.di

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import com.garroto.illuminometer.ext.illuminometerDataStore

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DataStoreModule {
    /**
     * Built from the application context so the store is not tied to a screen's lifetime, and it
     * reuses the one store the delegate keeps for this file.
     */
    @Provides
    @Singleton
    fun provideIlluminometerDataStore(
        @ApplicationContext appContext: Context
    ): DataStore<Preferences> = appContext.illuminometerDataStore
}
