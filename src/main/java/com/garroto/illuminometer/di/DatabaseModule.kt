/*
 * Provides one IlluminometerDatabase for the whole app, opened from the illuminometer.db file, and
 * a DetectRecordDao taken from it. The DAO is not scoped, but every copy comes from the same
 * singleton database; tests call provideIlluminometerDatabase directly to write to that same file.
 */
package com.garroto.illuminometer.di

import android.content.Context

import androidx.room.Room

import com.garroto.illuminometer.data.database.IlluminometerDatabase
import com.garroto.illuminometer.data.database.dao.DetectRecordDao

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {
    @Provides
    @Singleton
    fun provideIlluminometerDatabase(
        @ApplicationContext appContext: Context
    ): IlluminometerDatabase =
        Room.databaseBuilder(appContext, IlluminometerDatabase::class.java, "illuminometer.db").build()

    @Provides
    fun provideDetectRecordDao(database: IlluminometerDatabase): DetectRecordDao = database.detectRecordDao()
}
