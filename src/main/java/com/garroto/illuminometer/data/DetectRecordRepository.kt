/*
 * Moves DetectRecord models in and out of Room through DetectRecordMapper, running each write on
 * the injected IO dispatcher so callers may call from the main thread. DAO errors are not caught
 * here and reach the caller. getRecords pages twenty rows at a time, and Pager calls its lambda
 * again for a fresh PagingSource whenever Room invalidates the old one, which is how inserts and
 * deletes reach the list.
 */
package com.garroto.illuminometer.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map

import com.garroto.illuminometer.data.database.dao.DetectRecordDao
import com.garroto.illuminometer.data.database.mapper.DetectRecordMapper
import com.garroto.illuminometer.di.qualifier.IODispatcher
import com.garroto.illuminometer.model.DetectRecord

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class DetectRecordRepository @Inject constructor(
    private val detectRecordDao: DetectRecordDao,
    private val detectRecordMapper: DetectRecordMapper,
    @param:IODispatcher private val dispatcher: CoroutineDispatcher
) {
    suspend fun addRecord(record: DetectRecord) = withContext(dispatcher) {
        detectRecordDao.insert(detectRecordMapper.mapToEntity(record))
    }

    suspend fun removeRecord(record: DetectRecord) = withContext(dispatcher) {
        // Room's @Delete matches rows by primary key, so the record's id must be the stored one
        // for a row to go.
        detectRecordDao.delete(detectRecordMapper.mapToEntity(record))
    }

    suspend fun removeAllRecord() = withContext(dispatcher) {
        detectRecordDao.deleteAll()
    }

    /**
     * Every record, newest first.
     */
    fun getRecords(): Flow<PagingData<DetectRecord>> =
        Pager(PagingConfig(pageSize = 20)) { detectRecordDao.getAll() }.flow
            .map { data -> data.map(detectRecordMapper::mapToModel) }
}
