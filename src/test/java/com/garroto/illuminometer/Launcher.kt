/*
 * Runs the app under Robolectric with native graphics, sends it lux readings taken from a system
 * property, and waits until the last reading shows up on screen. It then prints every text and
 * content description in the semantics tree and renders the window into a PNG file.
 */
package com.garroto.illuminometer

import android.graphics.Bitmap
import android.graphics.Canvas

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.test.ext.junit.runners.AndroidJUnit4

import java.io.File

import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: starts MainActivity under Robolectric, feeds the light sensor's
 * stand-in the readings of -Dreadings (lux, comma separated), prints the screen's texts and
 * writes it to -Dscreen (a PNG). Not a test: surefire runs it only when named with -Dtest.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val app = AppRule()

    @Test
    fun start() {
        val sensor = LightSensor()
        val scenario = app.launch()
        // Entries that are not numbers are dropped, so "5, x,12.5" gives [5.0, 12.5] and an unset
        // property sends nothing.
        val readings = System.getProperty("readings", "").split(',').mapNotNull { it.trim().toFloatOrNull() }
        sensor.send(compose, *readings.toFloatArray())
        // Waits only if a reading was sent, and matches Float.toString, so 3 waits for the text
        // "3.0".
        readings.lastOrNull()?.let { compose.waitUntil(TIMEOUT) { compose.onAllNodes(hasText(it.toString())).fetchSemanticsNodes().isNotEmpty() } }
        compose.waitForIdle()
        // The unmerged tree is used so that texts held by child nodes are visited one by one.
        printTexts(compose.onRoot(useUnmergedTree = true).fetchSemanticsNode())
        scenario.onActivity { activity ->
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val file = File(System.getProperty("screen", "target/screen.png")).absoluteFile
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screen written to $file")
        }
    }

    private fun printTexts(node: SemanticsNode) {
        // Walks depth first, parent before children. Texts print as plain lines and content
        // descriptions in brackets.
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { println(it.text) }
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { println("[$it]") }
        node.children.forEach(::printTexts)
    }
}
