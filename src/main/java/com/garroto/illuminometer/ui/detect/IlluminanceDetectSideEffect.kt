package com.garroto.illuminometer.ui.detect

/**
 * Sealed, so every detect-screen side effect must be declared in this module.
 */
sealed interface IlluminanceDetectSideEffect {
}

/**
 * A message for the screen's snackbar.
 */
data class Snack(val message: String) : IlluminanceDetectSideEffect
