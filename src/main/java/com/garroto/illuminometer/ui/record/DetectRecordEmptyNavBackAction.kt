/*
 * DetectRecordContent's default back action when no navigation callback is passed.
 */
package com.garroto.illuminometer.ui.record

/**
 * One shared no-op callback whose identity never changes between uses.
 */
internal object DetectRecordEmptyNavBackAction : () -> Unit {

    override fun invoke() {
        // Do nothing
    }
}
