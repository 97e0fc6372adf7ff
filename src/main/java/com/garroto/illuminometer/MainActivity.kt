/*
 * Hosts the app's two screens in a NavHost under IlluminanceTheme, opening on the detect screen.
 * onCreate injects the activity through its component before super.onCreate, and the overridden
 * view-model factory is what lets hiltViewModel() build the @HiltViewModel classes. Both routes
 * share one NavController and one SnackbarHostState, so either screen can move to the other and
 * show snackbars on the same host.
 */
package com.garroto.illuminometer

import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.garroto.illuminometer.ui.Screen
import com.garroto.illuminometer.ui.detect.IlluminanceDetectScreen
import com.garroto.illuminometer.ui.record.DetectRecordScreen
import com.garroto.illuminometer.ui.theme.IlluminanceTheme

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Does what Hilt's generated activity base would: keeps the component manager, injects the
 * activity and hands out Hilt's view-model factory.
 */
@AndroidEntryPoint
class MainActivity : ComponentActivity(), GeneratedComponentManagerHolder {
    /**
     * Built lazily, on the first generatedComponent call that onCreate makes, rather than while
     * the activity object is still being constructed.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun componentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Wraps the default factory so Hilt view models get their injected constructors, while any
     * other view model falls back to the factory from super.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        (generatedComponent() as MainActivity_GeneratedInjector).injectMainActivity(this)
        super.onCreate(savedInstanceState)
        setContent {
            IlluminanceTheme {
                val navController = rememberNavController()
                val snackbarHostState = remember { SnackbarHostState() }
                // Routes come from Screen, so a new destination needs both a Screen entry and a
                // composable block here.
                NavHost(navController = navController, startDestination = Screen.IlluminanceDetect.route) {
                    composable(Screen.IlluminanceDetect.route) {
                        IlluminanceDetectScreen(snackbarHostState = snackbarHostState, navController = navController)
                    }
                    composable(Screen.DetectRecord.route) {
                        DetectRecordScreen(snackbarHostState = snackbarHostState, navController = navController)
                    }
                }
            }
        }
    }
}
