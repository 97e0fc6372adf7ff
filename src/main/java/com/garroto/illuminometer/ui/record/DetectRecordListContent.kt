/*
 * Fills a LazyListScope with the paged records. It creates one slot for each item in the current
 * itemCount, keyed through DetectRecordItemKey, and renders each slot with DetectRecordItemContent
 * using the same modifier and confirm callback.
 */
package com.garroto.illuminometer.ui.record

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey

import com.garroto.illuminometer.model.DetectRecord

internal class DetectRecordListContent(
    private val records: LazyPagingItems<DetectRecord>,
    private val modifier: Modifier,
    private val onConfirmClick: (DetectRecord) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // itemKey gives unloaded placeholder positions an index-based key, so ids are only read
        // from loaded records.
        scope.items(
            count = records.itemCount,
            key = records.itemKey(DetectRecordItemKey),
            itemContent = DetectRecordItemContent(
                records = records,
                modifier = modifier,
                onConfirmClick = onConfirmClick
            )
        )
    }
}
