/*
 * One detect_record row. An id of 0 lets Room generate the key on insert, and unit is stored as
 * the enum's name.
 */
package com.garroto.illuminometer.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.garroto.illuminometer.constant.IlluminanceUnit

@Entity(tableName = "detect_record")
data class DetectRecordEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val value: Float,
    val unit: IlluminanceUnit,
    val remark: String,
    val createTime: Long
)
