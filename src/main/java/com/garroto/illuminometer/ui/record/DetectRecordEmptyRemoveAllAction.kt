package com.garroto.illuminometer.ui.record

/**
 * A separate object, so it never equals DetectRecordEmptyAction.
 */
internal object DetectRecordEmptyAction2 : () -> Unit {

    override fun invoke() {
        // Do nothing
    }
}
