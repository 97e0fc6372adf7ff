/*
 * Wraps a back-navigation callback in a class that forwards each invoke.
 */
package com.garroto.illuminometer.ui.record

internal class DetectRecordNavBackAction(private val onNavBackClick: () -> Unit) : () -> Unit {

    override fun invoke() {
        onNavBackClick()
    }
}
