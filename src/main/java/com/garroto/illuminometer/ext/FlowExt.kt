/*
 * Turns a sensor's callbacks into a cold Flow of SensorEvents: collecting registers a listener on
 * the default sensor of the given type, and cancelling the collector unregisters it.
 */
package com.garroto.illuminometer.ext

import android.content.Context
import android.hardware.SensorEvent
import android.hardware.SensorEventCallback
import android.hardware.SensorManager

import com.garroto.illuminometer.R

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow

fun sensorEventFlow(context: Context, sensorType: Int): Flow<SensorEvent> = callbackFlow {
    val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    val lightSensor = sensorManager.getDefaultSensor(sensorType)
    // With no matching sensor, the flow fails with a readable message instead of staying silent.
    if (lightSensor == null) {
        close(Throwable(context.getString(R.string.error_sensor_not_find)))
        // callbackFlow requires the channel to be closed or awaited before its block ends; the
        // close above satisfies that, so returning here skips registration.
        return@callbackFlow
    }
    val listener: SensorEventCallback = object : SensorEventCallback() {
        override fun onSensorChanged(event: SensorEvent) {
            // trySend drops the event when the buffer is full instead of blocking the sensor
            // callback.
            trySend(event)
        }
    }
    // Without a Handler argument, events arrive on the main looper at the normal delay rate.
    sensorManager.registerListener(listener, lightSensor, SensorManager.SENSOR_DELAY_NORMAL)
    // Keeps the flow open until the collector cancels, then unregisters the listener so it is not
    // leaked.
    awaitClose {
        sensorManager.unregisterListener(listener)
    }
}
