/*
 * Keeps the chosen IlluminanceUnit in Preferences DataStore as the enum's name under one string
 * key. Writes go through setIlluminanceUnit, and each completed edit makes illuminanceUnit emit
 * the new unit, which is how the detect view model's state picks it up.
 */
package com.garroto.illuminometer.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

import com.garroto.illuminometer.constant.IlluminanceUnit
import com.garroto.illuminometer.di.qualifier.IODispatcher

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class SettingRepository @Inject constructor(
    private val dataStore: DataStore<Preferences>,
    @param:IODispatcher private val dispatcher: CoroutineDispatcher
) {
    /**
     * The selected unit, LUX until one is set.
     */
    val illuminanceUnit: Flow<IlluminanceUnit> = dataStore.data
        .map { preferences -> preferences[ILLUMINANCE_UNIT]?.let(IlluminanceUnit::valueOf) ?: IlluminanceUnit.LUX }
        .flowOn(dispatcher)

    suspend fun setIlluminanceUnit(unit: IlluminanceUnit) {
        withContext(dispatcher) {
            // The stored text is unit.name and is read back with valueOf, so the constant names
            // LUX and FC must stay as they are.
            dataStore.edit { preferences -> preferences[ILLUMINANCE_UNIT] = unit.name }
        }
    }

    private companion object {
        val ILLUMINANCE_UNIT = stringPreferencesKey("illuminance_unit")
    }
}
