/*
 * Defines the app's preferences DataStore, created lazily once per process and stored in the named
 * file.
 */
package com.garroto.illuminometer.ext

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences

val Context.illuminometerDataStore: DataStore<Preferences> by preferencesDataStore(name = "datastore_pref_illuminometer")
