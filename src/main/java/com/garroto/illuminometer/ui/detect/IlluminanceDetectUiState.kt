/*
 * Immutable screen state for illuminance readings; each new instance defaults to zero values in
 * lux, timestamped when it is constructed.
 */
package com.garroto.illuminometer.ui.detect

import com.garroto.illuminometer.constant.IlluminanceUnit

data class IlluminanceDetectUiState(
    val min: Float = 0F,
    val avg: Float = 0F,
    val max: Float = 0F,
    val current: Float = 0F,
    val unit: IlluminanceUnit = IlluminanceUnit.LUX,
    val time: Long = System.currentTimeMillis(),
    val initializedZero: Boolean = true
)
