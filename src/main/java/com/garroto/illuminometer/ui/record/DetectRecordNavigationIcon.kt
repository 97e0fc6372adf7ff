/*
 * Returns composable content for a back-arrow icon button that calls the given callback on click,
 * rebuilding its click action only when the callback changes.
 */
package com.garroto.illuminometer.ui.record

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal fun DetectRecordNavigationIcon(onNavBackClick: () -> Unit): @Composable () -> Unit = {
    // The click action is kept across recompositions while the callback stays the same
    val onClick = remember(onNavBackClick) { DetectRecordNavBackAction(onNavBackClick) }
    IconButton(onClick = onClick) {
        // The auto-mirrored arrow flips to point the other way in right-to-left layouts.
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }
}
