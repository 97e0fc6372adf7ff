/*
 * UI tests for the detect screen with Robolectric's shadow sensor. They cover live readings with
 * their min, average and max, listener removal and return across pause and resume, and the
 * no-sensor snackbar. They also cover the stored unit, refresh, and adding a record that is then
 * read back from the database file.
 */
package com.garroto.illuminometer

import android.content.Context
import android.database.sqlite.SQLiteDatabase

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IlluminanceDetectScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val app = AppRule()

    /**
     * Horizontal centre of a text node, used to check that each value sits under its title.
     */
    private fun centre(text: String) = compose.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.center.x

    @Test
    fun readingsShowWithMinAvgMaxWhileResumed() {
        // Created before launch so the app finds the sensor when it starts listening.
        val sensor = LightSensor()
        val scenario = app.launch()
        sensor.send(compose, 100F, 400F, 160F)
        compose.waitForText("160.0")
        // From 100, 400 and 160: min 100, max 400, and avg 100, then 250, then 220.
        listOf("MIN" to "100.0", "AVG" to "220.0", "MAX" to "400.0").forEach { (title, value) ->
            compose.waitForText(value)
            assertEquals(title, centre(title), centre(value), 1F)
        }
        assertTrue(centre("MIN") < centre("AVG") && centre("AVG") < centre("MAX"))
        // Moving to STARTED pauses the activity, which must remove the listener; resuming must add
        // it back.
        scenario.moveToState(Lifecycle.State.STARTED)
        compose.waitUntil(TIMEOUT) { !sensor.listening }
        scenario.moveToState(Lifecycle.State.RESUMED)
        compose.waitUntil(TIMEOUT) { sensor.listening }
    }

    @Test
    fun noLightSensorShowsTheSnackbar() {
        app.launch()
        // No LightSensor is created, so the app finds no light sensor and shows the error
        // snackbar.
        compose.waitForText("No light sensor found")
    }

    @Test
    fun footCandlesAreShownAndKeptForTheNextStart() {
        val sensor = LightSensor()
        app.launch().use {
            compose.onNodeWithText("FC").performClick()
            sensor.send(compose, 100F)
            // One reading of 100 lux shows as 9.290304 four times: current, min, avg and max.
            compose.waitForText("9.290304", count = 4)
        }
        // Closing the first scenario must also unregister the listener before the second launch.
        compose.waitUntil(TIMEOUT) { !sensor.listening }
        app.launch()
        sensor.send(compose, 100F)
        // The second launch still shows FC, read back from the DataStore.
        compose.waitForText("9.290304", count = 4)
        // The DataStore outlives the test: leave LUX stored, as the other tests expect.
        compose.onNodeWithText("LUX").performClick()
        compose.waitForText("100.0", count = 4)
    }

    @Test
    fun refreshStartsMinAvgMaxAfresh() {
        val sensor = LightSensor()
        app.launch()
        sensor.send(compose, 100F, 300F)
        compose.waitForText("200.0")
        compose.onNodeWithContentDescription("Refresh").performClick()
        // After refresh min, avg and max show 0.0, while the current value stays 300.0.
        compose.waitForText("0.0", count = 3)
        sensor.send(compose, 40F)
        // The first reading after refresh becomes min, avg and max directly, so 40.0 appears four
        // times.
        compose.waitForText("40.0", count = 4)
    }

    @Test
    fun addedRecordIsStoredWithItsRemark() {
        val sensor = LightSensor()
        app.launch()
        sensor.send(compose, 120F)
        compose.waitForText("120.0", count = 4)
        compose.onNodeWithText("Illuminometer").assertExists()
        compose.onNodeWithText("Add record", useUnmergedTree = true).performClick()
        // Opening the dialog adds a second Add record text.
        compose.waitForText("Add record", count = 2)
        compose.onNodeWithText("Value: 120.0").assertExists()
        compose.onNodeWithText("Unit: LUX").assertExists()
        compose.onNodeWithText("Remark").performTextInput("desk")
        compose.onNodeWithText("Confirm").performClick()
        compose.waitForText("Record added")
        // Reads the file Room wrote with plain SQLite to check the stored row: the value in lux,
        // the unit as the enum name, the typed remark, and only one row.
        val path = ApplicationProvider.getApplicationContext<Context>().getDatabasePath("illuminometer.db").path
        SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY).use { database ->
            database.rawQuery("SELECT value, unit, remark FROM detect_record", null).use {
                assertTrue(it.moveToFirst())
                assertEquals(120F, it.getFloat(0))
                assertEquals("LUX", it.getString(1))
                assertEquals("desk", it.getString(2))
                assertFalse(it.moveToNext())
            }
        }
    }
}
