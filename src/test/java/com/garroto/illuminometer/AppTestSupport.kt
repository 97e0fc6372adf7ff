/*
 * Shared helpers for the Robolectric UI tests. AppRule launches MainActivity and closes every
 * launched scenario after the test, LightSensor adds a light sensor to the shadow SensorManager
 * and feeds it readings, and waitForText waits for an exact count of matching text nodes.
 */
package com.garroto.illuminometer

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider

import org.junit.rules.ExternalResource

import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorBuilder
import org.robolectric.shadows.SensorEventBuilder

/**
 * Starts MainActivity as its host does, and closes it after the test so that no activity outlives it.
 */
class AppRule : ExternalResource() {
    private val scenarios = mutableListOf<ActivityScenario<MainActivity>>()

    fun launch(): ActivityScenario<MainActivity> = ActivityScenario.launch(MainActivity::class.java).also(scenarios::add)

    override fun after() = scenarios.forEach(ActivityScenario<MainActivity>::close)
}

/**
 * The light sensor's stand-in: Robolectric's ShadowSensorManager.
 */
class LightSensor {
    private val sensorManager = shadowOf(
        ApplicationProvider.getApplicationContext<Context>().getSystemService(SensorManager::class.java)
    )
    /**
     * Adding the sensor in the constructor means a LightSensor must exist before the app looks for
     * its sensor; tests that never create one see no sensor.
     */
    private val light = SensorBuilder.newBuilder().setType(Sensor.TYPE_LIGHT).build().also(sensorManager::addSensor)

    val listening: Boolean get() = sensorManager.listeners.isNotEmpty()

    fun send(compose: ComposeTestRule, vararg lux: Float) {
        // Events sent before the app registers its listener would reach no one, so sending waits
        // for it first.
        compose.waitUntil(TIMEOUT) { listening }
        lux.forEach { sensorManager.sendSensorEventToListeners(SensorEventBuilder.newBuilder(light, floatArrayOf(it)).build()) }
    }
}

const val TIMEOUT = 10_000L

fun ComposeTestRule.waitForText(text: String, count: Int = 1) {
    waitForIdle()
    // Matches whole text in the unmerged tree; a count of 0 therefore waits for the text to
    // disappear.
    waitUntil(TIMEOUT) { onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().size == count }
}
