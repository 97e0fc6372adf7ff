package com.garroto.illuminometer

import android.app.Application

import dagger.hilt.android.HiltAndroidApp

/**
 * The Hilt root: Hilt_IlluminometerApplication builds the Dagger component.
 */
@HiltAndroidApp(Application::class)
class IlluminometerApplication : Hilt_IlluminometerApplication()
