package com.garroto.illuminometer.ui.record

/**
 * Sealed, so every record-screen side effect must be declared in this module.
 */
sealed interface DetectRecordSideEffect

/**
 * A message for the records screen's snackbar.
 */
data class Snack(val message: String) : DetectRecordSideEffect
