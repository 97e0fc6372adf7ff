/*
 * Each route string must be unique within the NavHost that MainActivity builds.
 */
package com.garroto.illuminometer.ui

/**
 * The navigation routes of MainActivity's NavHost.
 */
sealed class Screen(val route: String) {
    data object IlluminanceDetect : Screen("illuminance_detect")
    data object DetectRecord : Screen("detect_record")
}
