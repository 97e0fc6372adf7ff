/*
 * Builds the per-index item lambda for a paged lazy list. It reads the record at each index and
 * draws a DetectRecordItem with the shared modifier and the confirm callback.
 */
package com.garroto.illuminometer.ui.record

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems

import com.garroto.illuminometer.model.DetectRecord

internal fun DetectRecordItemContent(
    records: LazyPagingItems<DetectRecord>,
    modifier: Modifier,
    onConfirmClick: (DetectRecord) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val record = records[index]
    // Items that are not loaded yet are skipped
    if (record != null) {
        // animateItem lets insertions, removals and moves animate, which depends on the stable
        // keys given to the list.
        DetectRecordItem(
            record = record,
            modifier = modifier.animateItem(),
            onConfirmClick = onConfirmClick
        )
    }
}
