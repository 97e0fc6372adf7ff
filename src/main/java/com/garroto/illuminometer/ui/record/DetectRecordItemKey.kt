/*
 * Maps each record to its id so list items keep stable keys.
 */
package com.garroto.illuminometer.ui.record

import com.garroto.illuminometer.model.DetectRecord

internal object DetectRecordItemKey : (DetectRecord) -> Any {

    override fun invoke(record: DetectRecord): Any {
        return record.id
    }
}
