/*
 * A singleton record callback that ignores every record it receives.
 */
package com.garroto.illuminometer.ui.record

import com.garroto.illuminometer.model.DetectRecord

internal object DetectRecordEmptyItemAction : (DetectRecord) -> Unit {

    override fun invoke(record: DetectRecord) {
        // Do nothing
    }
}
