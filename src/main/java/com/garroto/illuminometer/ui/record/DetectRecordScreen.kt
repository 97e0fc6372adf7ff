/*
 * Connects DetectRecordViewModel to the stateless DetectRecordContent. The paged records become
 * LazyPagingItems, a confirmed swipe calls removeRecord, and the top bar's remove-all action opens
 * a ConfirmDialog that calls removeAllRecord. Failures come back as Snack side effects and show on
 * the SnackbarHostState that MainActivity shares between screens. DetectRecordContent takes every
 * callback as a parameter with a do-nothing default, so it can be drawn without a view model.
 */
package com.garroto.illuminometer.ui.record

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import com.garroto.illuminometer.R
import com.garroto.illuminometer.model.DetectRecord

import org.orbitmvi.orbit.compose.collectSideEffect

@Composable
fun DetectRecordScreen(
    model: DetectRecordViewModel = hiltViewModel(),
    snackbarHostState: SnackbarHostState,
    navController: NavController,
) {
    // Collected while the screen is composed; showSnackbar suspends until the snackbar goes, so
    // later messages wait their turn.
    model.collectSideEffect {
        when (it) {
            is Snack -> snackbarHostState.showSnackbar(it.message)
        }
    }
    // remember keeps the flag across recompositions, but not across a configuration change.
    var showRemoveAllDialog by remember { mutableStateOf(false) }
    // After a removal Room invalidates the paging source, and the collected items reload without
    // the deleted rows.
    DetectRecordContent(
        records = model.records.collectAsLazyPagingItems(),
        snackbarHostState = snackbarHostState,
        onNavBackClick = { navController.popBackStack() },
        onRemoveAllRecordClick = { showRemoveAllDialog = true },
        onConfirmClick = model::removeRecord
    )
    // Both buttons clear the flag first, so the dialog closes whether or not the removal later
    // fails.
    if (showRemoveAllDialog) {
        ConfirmDialog(
            text = stringResource(R.string.dialog_text_remove_all_detect_record),
            onConfirmClick = {
                showRemoveAllDialog = false
                model.removeAllRecord()
            },
            onDismissRequest = { showRemoveAllDialog = false }
        )
    }
}

@Composable
fun DetectRecordContent(
    records: LazyPagingItems<DetectRecord>,
    modifier: Modifier = Modifier,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    onNavBackClick: () -> Unit = DetectRecordEmptyNavBackAction,
    onRemoveAllRecordClick: () -> Unit = DetectRecordEmptyRemoveAllAction,
    onConfirmClick: (DetectRecord) -> Unit = DetectRecordEmptyItemAction,
) {
    // The Scaffold's inner padding goes to the LazyColumn so the first rows are not drawn under
    // the top bar.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            CenterAlignedTopAppBar(
                title = { Text(stringResource(R.string.record)) },
                navigationIcon = DetectRecordNavigationIcon(onNavBackClick),
                actions = DetectRecordRemoveAllIcon(onRemoveAllRecordClick)
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) }
    ) {
        // DetectRecordListContent, like the icon helpers above, returns the slot lambda instead of
        // drawing anything itself.
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(it),
            content = DetectRecordListContent(records = records, modifier = Modifier, onConfirmClick = onConfirmClick)
        )
    }
}

/**
 * Asks to confirm a removal.
 */
@Composable
internal fun ConfirmDialog(text: String, onConfirmClick: () -> Unit, onDismissRequest: () -> Unit) {
    // Cancel calls onDismissRequest too, so a tap outside, the back key and Cancel all behave the
    // same.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { TextButton(onClick = onConfirmClick) { Text(stringResource(R.string.confirm)) } },
        dismissButton = { TextButton(onClick = onDismissRequest) { Text(stringResource(R.string.cancel)) } },
        title = { Text(stringResource(R.string.dialog_title_tip)) },
        text = { Text(text) }
    )
}
