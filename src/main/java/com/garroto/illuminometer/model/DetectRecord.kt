package com.garroto.illuminometer.model

import com.garroto.illuminometer.constant.IlluminanceUnit

/**
 * One stored reading: value is in lux, unit is the one it was taken in.
 */
data class DetectRecord(
    val id: Long = 0,
    val value: Float,
    val unit: IlluminanceUnit,
    val remark: String = "",
    val createTime: Long
)
