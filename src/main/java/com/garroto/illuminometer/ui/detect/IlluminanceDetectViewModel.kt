/*
 * Collects the light sensor through sensorEventFlow and keeps the current reading, its time, and
 * the min, average and max since the last refresh in Orbit state. The unit in state follows
 * SettingRepository, and failures reach the screen as Snack side effects. Sensor collection runs
 * only from registerLightSensorEventListener until unregisterLightSensorEventListener or a sensor
 * error ends it.
 */
package com.garroto.illuminometer.ui.detect

import android.app.Application
import android.hardware.Sensor

import androidx.lifecycle.ViewModel

import com.garroto.illuminometer.R
import com.garroto.illuminometer.constant.IlluminanceUnit
import com.garroto.illuminometer.data.DetectRecordRepository
import com.garroto.illuminometer.data.SettingRepository
import com.garroto.illuminometer.di.qualifier.IODispatcher
import com.garroto.illuminometer.ext.sensorEventFlow
import com.garroto.illuminometer.model.DetectRecord

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

import org.orbitmvi.orbit.OrbitContainerHost
import org.orbitmvi.orbit.viewmodel.orbitContainer

@HiltViewModel
class IlluminanceDetectViewModel @Inject constructor(
    private val application: Application,
    private val settingRepository: SettingRepository,
    private val detectRecordRepository: DetectRecordRepository,
    @param:IODispatcher private val dispatcher: CoroutineDispatcher
) : ViewModel(), OrbitContainerHost<IlluminanceDetectUiState, IlluminanceDetectUiState, IlluminanceDetectSideEffect> {

    /**
     * The collect never completes, so this intent keeps following unit changes for as long as the
     * container runs.
     */
    override val container = orbitContainer<IlluminanceDetectUiState, IlluminanceDetectSideEffect>(
        IlluminanceDetectUiState()
    ) {
        // The state's unit follows the stored one.
        settingRepository.illuminanceUnit.collect { unit -> reduce { state.copy(unit = unit) } }
    }

    private var sensorJob: Job? = null

    // Readings since the last refresh, for the running average.
    private var readingCount = 0

    fun registerLightSensorEventListener() {
        // Cancelling first means only one collection, and so one registered listener, exists at a
        // time.
        sensorJob?.cancel()
        sensorJob = intent {
            // flowOn runs the sensor lookup and registration on the IO dispatcher; catch turns the
            // no-sensor error into a snackbar, after which the flow ends and no readings follow.
            sensorEventFlow(application, Sensor.TYPE_LIGHT)
                .flowOn(dispatcher)
                .catch { postSideEffect(Snack(it.message.orEmpty())) }
                .collect { event ->
                    val lux = event.values[0]
                    val time = System.currentTimeMillis()
                    // Counted here, not in reduce, whose block may run more than once.
                    readingCount = if (state.initializedZero) 1 else readingCount + 1
                    val count = readingCount
                    reduce {
                        // After refreshData the zeros are placeholders, so the first reading
                        // replaces them instead of being compared with them; otherwise min would
                        // stay 0.
                        val first = state.initializedZero
                        // Example after a refresh with readings 100, 400 and 160: avg goes 100,
                        // then 100 + (400 - 100) / 2 = 250, then 250 + (160 - 250) / 3 = 220, with
                        // min 100 and max 400.
                        state.copy(
                            current = lux,
                            time = time,
                            min = if (first) lux else minOf(state.min, lux),
                            max = if (first) lux else maxOf(state.max, lux),
                            avg = if (first) lux else state.avg + (lux - state.avg) / count,
                            initializedZero = false
                        )
                    }
                }
        }
    }

    fun unregisterLightSensorEventListener() {
        sensorJob?.cancel()
        sensorJob = null
    }

    fun setIlluminanceUnit(unit: IlluminanceUnit) = intent {
        settingRepository.setIlluminanceUnit(unit)
    }

    /**
     * Starts min, avg and max afresh from the next reading.
     */
    fun refreshData() = intent {
        // readingCount is not reset here; the next reading sees initializedZero and restarts it at
        // 1.
        reduce { state.copy(min = 0F, avg = 0F, max = 0F, initializedZero = true) }
    }

    fun attemptAddRecord(detectRecord: DetectRecord) = intent {
        val message = try {
            detectRecordRepository.addRecord(detectRecord)
            R.string.add_record_success
        } catch (e: Exception) {
            R.string.error_add_record
        }
        postSideEffect(Snack(application.getString(message)))
    }
}
