/*
 * Formats epoch-millisecond timestamps in the default locale and time zone.
 */
package com.garroto.illuminometer.ext

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Each call makes its own SimpleDateFormat, so no formatter is shared between threads.
 */
fun Long.formatToDateString(pattern: String = "yyyy-MM-dd HH:mm:ss"): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(this)
