/*
 * Returns RowScope composable content for a delete icon button whose click goes to the given
 * callback.
 */
package com.garroto.illuminometer.ui.record

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal fun DetectRecordRemoveAllIcon(onRemoveAllRecordClick: () -> Unit): @Composable RowScope.() -> Unit = {
    IconButton(onClick = onRemoveAllRecordClick) {
        // The click reaches the callback with no confirmation step in between.
        Icon(imageVector = Icons.Filled.Delete, contentDescription = null)
    }
}
