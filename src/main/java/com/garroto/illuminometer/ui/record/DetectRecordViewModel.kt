/*
 * Exposes the stored records as a cached paging flow and removes one or all of them on request.
 * Removal errors become Snack side effects; success posts nothing, because the list itself updates
 * when Room invalidates the paging source.
 */
package com.garroto.illuminometer.ui.record

import android.app.Application

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.garroto.illuminometer.R
import com.garroto.illuminometer.data.DetectRecordRepository
import com.garroto.illuminometer.model.DetectRecord

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import org.orbitmvi.orbit.OrbitContainerHost
import org.orbitmvi.orbit.viewmodel.orbitContainer

@HiltViewModel
class DetectRecordViewModel @Inject constructor(
    private val application: Application,
    private val detectRecordRepository: DetectRecordRepository
) : ViewModel(), OrbitContainerHost<DetectRecordUiState, DetectRecordUiState, DetectRecordSideEffect> {

    /**
     * Only side effects are posted from this container; no intent here reduces its state.
     */
    override val container = orbitContainer<DetectRecordUiState, DetectRecordSideEffect>(DetectRecordUiState())

    /**
     * cachedIn keeps loaded pages in viewModelScope, so recomposition or a configuration change
     * does not reload them from the start.
     */
    val records: Flow<PagingData<DetectRecord>> = detectRecordRepository.getRecords().cachedIn(viewModelScope)

    fun removeRecord(record: DetectRecord) = attempt(R.string.error_remove_record) {
        detectRecordRepository.removeRecord(record)
    }

    fun removeAllRecord() = attempt(R.string.error_remove_all_record) {
        detectRecordRepository.removeAllRecord()
    }

    /**
     * Runs the removal; when it throws, the snackbar shows the error.
     */
    private fun attempt(@StringRes error: Int, remove: suspend () -> Unit) = intent {
        try {
            remove()
        } catch (e: Exception) {
            postSideEffect(Snack(application.getString(error)))
        }
    }
}
