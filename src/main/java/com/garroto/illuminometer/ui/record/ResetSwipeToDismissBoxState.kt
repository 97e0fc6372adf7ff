/*
 * Suspending helper that snaps a swipe-to-dismiss state back to Settled; callers must opt into the
 * experimental Material3 API.
 */
package com.garroto.illuminometer.ui.record

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SwipeToDismissBoxState

@ExperimentalMaterial3Api
internal suspend fun resetSwipeToDismissBoxState(swipeToDismissBoxState: SwipeToDismissBoxState) =
    swipeToDismissBoxState.reset()
