/*
 * Shows one record in a swipe-to-dismiss row and asks for confirmation once the row leaves its
 * settled position. Confirm passes the record to onConfirmClick; both Confirm and Cancel then
 * return the row to Settled, which closes the dialog.
 */
package com.garroto.illuminometer.ui.record

import androidx.compose.material3.ListItem
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.garroto.illuminometer.R
import com.garroto.illuminometer.ext.formatToDateString
import com.garroto.illuminometer.model.DetectRecord

import kotlinx.coroutines.launch

/**
 * One record, in its own unit. Swiping it away asks whether to remove it.
 */
@Composable
internal fun DetectRecordItem(record: DetectRecord, modifier: Modifier, onConfirmClick: (DetectRecord) -> Unit) {
    val swipeToDismissBoxState = rememberSwipeToDismissBoxState()
    val scope = rememberCoroutineScope()
    // Resetting runs in the composition's coroutine scope because the dialog callbacks are plain
    // lambdas.
    val reset: () -> Unit = { scope.launch { resetSwipeToDismissBoxState(swipeToDismissBoxState) } }
    SwipeToDismissBox(state = swipeToDismissBoxState, modifier = modifier, backgroundContent = {}) {
        ListItem(
            headlineContent = { Text("${record.unit.format(record.value)} ${record.unit}") },
            supportingContent = { Text(record.remark) },
            trailingContent = { Text(record.createTime.formatToDateString()) }
        )
    }
    // Any swipe that leaves Settled, in either direction, opens the dialog, and it stays open
    // until reset brings the state back.
    if (swipeToDismissBoxState.currentValue != SwipeToDismissBoxValue.Settled) {
        ConfirmDialog(
            text = stringResource(R.string.dialog_text_remove_current_detect_record),
            onConfirmClick = {
                onConfirmClick(record)
                // Back in place should the removal fail; a removed record leaves the list.
                reset()
            },
            onDismissRequest = reset
        )
    }
}
