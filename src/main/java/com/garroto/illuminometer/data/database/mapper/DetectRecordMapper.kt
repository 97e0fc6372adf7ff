/*
 * Copies a detection record field by field between its database entity and its model form, in both
 * directions, so storage code and the rest of the app can use separate types. The two methods are
 * inverses, so a field added to either class must be copied in both.
 */
package com.garroto.illuminometer.data.database.mapper

import com.garroto.illuminometer.data.database.entity.DetectRecordEntity
import com.garroto.illuminometer.model.DetectRecord

import javax.inject.Inject

class DetectRecordMapper @Inject constructor() :
    IEntityMapper<DetectRecordEntity, DetectRecord> {
    override fun mapToEntity(model: DetectRecord): DetectRecordEntity {
        return DetectRecordEntity(
            id = model.id,
            value = model.value,
            unit = model.unit,
            remark = model.remark,
            createTime = model.createTime
        )
    }

    override fun mapToModel(entity: DetectRecordEntity): DetectRecord {
        return DetectRecord(
            id = entity.id,
            value = entity.value,
            unit = entity.unit,
            remark = entity.remark,
            createTime = entity.createTime
        )
    }
}
