/*
 * Readings are kept in lux; the unit only decides how a value is printed, so FC converts at
 * formatting time.
 */
package com.garroto.illuminometer.constant

import com.garroto.illuminometer.ext.luxToFc

enum class IlluminanceUnit {
    LUX,
    FC;

    /**
     * Shows a lux reading in this unit.
     */
    fun format(value: Float): String = when (this) {
        LUX -> value
        FC -> value.luxToFc()
    }.toString()
}
