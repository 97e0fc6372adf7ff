package com.garroto.illuminometer.ui.detect

/**
 * Sealed, so every detect-screen side effect must be declared in this module.
 */
sealed interface IlluminanceDetectSideEffect {
}
