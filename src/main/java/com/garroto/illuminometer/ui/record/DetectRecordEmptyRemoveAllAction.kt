/*
 * DetectRecordContent's default remove-all action; calling it does nothing.
 */
package com.garroto.illuminometer.ui.record

/**
 * A separate object, so it never equals DetectRecordEmptyNavBackAction.
 */
internal object DetectRecordEmptyRemoveAllAction : () -> Unit {

    override fun invoke() {
        // Do nothing
    }
}
