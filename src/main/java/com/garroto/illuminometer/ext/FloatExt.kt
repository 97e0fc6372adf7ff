/*
 * Converts an illuminance reading from lux to foot-candles.
 */
package com.garroto.illuminometer.ext

import java.math.BigDecimal

/**
 * 将Lx转换为FC
 */
fun Float.luxToFc(): Float {
    // Multiplies the float's string form as a decimal, so 100f gives exactly 9.290304.
    return BigDecimal(this.toString()).multiply(BigDecimal("0.09290304")).toFloat()
}
