/*
 * UI tests for the records screen. Each test writes two records to the app's database file,
 * launches MainActivity and opens the records screen, then checks order and formatting, swipe
 * removal with its dialog, and remove-all.
 */
package com.garroto.illuminometer

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4

import com.garroto.illuminometer.constant.IlluminanceUnit
import com.garroto.illuminometer.data.DetectRecordRepository
import com.garroto.illuminometer.data.database.mapper.DetectRecordMapper
import com.garroto.illuminometer.di.DatabaseModule
import com.garroto.illuminometer.ext.formatToDateString
import com.garroto.illuminometer.model.DetectRecord

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DetectRecordScreenTest {
    /**
     * An empty compose rule, because AppRule launches the activity itself.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val app = AppRule()

    private val desk = DetectRecord(value = 100F, unit = IlluminanceUnit.LUX, remark = "desk", createTime = 1_000_000)
    /**
     * hall is newer, so it lists above desk; its value is in lux and shows converted to FC.
     */
    private val hall = DetectRecord(value = 50F, unit = IlluminanceUnit.FC, remark = "hall", createTime = 2_000_000)

    /**
     * Stores the records through the app's repository, starts the app and opens the records screen.
     */
    private fun openRecords() {
        // A second database built with the app's provider writes to the same illuminometer.db
        // file, and it is closed before the app opens its own.
        val database = DatabaseModule.provideIlluminometerDatabase(ApplicationProvider.getApplicationContext())
        val repository = DetectRecordRepository(database.detectRecordDao(), DetectRecordMapper(), Dispatchers.IO)
        // runBlocking finishes both inserts before the activity starts.
        runBlocking { listOf(desk, hall).forEach { repository.addRecord(it) } }
        database.close()
        app.launch()
        compose.onNodeWithContentDescription("Records").performClick()
        compose.waitForText("desk")
        compose.waitForText("hall")
    }

    private fun top(text: String) = compose.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top

    private fun swipe(text: String) = compose.onNodeWithText(text).performTouchInput { swipeRight(0F, 600F) }

    @Test
    fun listsRecordsNewestFirstAndBackReturns() {
        openRecords()
        // hall's stored 50 formats in FC as 4.645152, while desk shows 100.0 in LUX.
        compose.onNodeWithText("4.645152 FC").assertExists()
        compose.onNodeWithText("100.0 LUX").assertExists()
        compose.onNodeWithText(hall.createTime.formatToDateString()).assertExists()
        assertTrue(top("hall") < top("desk"))
        // The first clickable node is taken to be the back icon; going back shows the detect
        // screen's Add record.
        compose.onAllNodes(hasClickAction())[0].performClick()
        compose.waitForText("Add record")
    }

    @Test
    fun swipeAsksBeforeRemovingThatRecordOnly() {
        openRecords()
        swipe("hall")
        compose.waitForText("Remove this detect record?")
        // Cancelling keeps the record and returns its row to place, so it can be swiped again.
        compose.onNodeWithText("Cancel").performClick()
        compose.waitForText("Remove this detect record?", count = 0)
        compose.onNodeWithText("hall").assertExists()
        swipe("hall")
        compose.onNodeWithText("Confirm").performClick()
        compose.waitForText("hall", count = 0)
        compose.onNodeWithText("desk").assertExists()
    }

    @Test
    fun removeAllAsksThenEmptiesTheList() {
        openRecords()
        // The second clickable node is taken to be the remove-all action.
        compose.onAllNodes(hasClickAction())[1].performClick()
        compose.waitForText("Remove all detect records?")
        compose.onNodeWithText("Confirm").performClick()
        compose.waitForText("desk", count = 0)
        compose.waitForText("hall", count = 0)
    }
}
