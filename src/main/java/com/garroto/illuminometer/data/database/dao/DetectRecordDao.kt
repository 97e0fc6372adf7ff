/*
 * Room queries for detect_record. The writes suspend; getAll returns a PagingSource ordered by
 * createTime descending, so records with equal createTime have no fixed order.
 */
package com.garroto.illuminometer.data.database.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

import com.garroto.illuminometer.data.database.entity.DetectRecordEntity

@Dao
interface DetectRecordDao {
    @Insert
    suspend fun insert(entity: DetectRecordEntity)

    @Delete
    suspend fun delete(entity: DetectRecordEntity)

    @Query("DELETE FROM detect_record")
    suspend fun deleteAll()

    @Query("SELECT * FROM detect_record ORDER BY createTime DESC")
    fun getAll(): PagingSource<Int, DetectRecordEntity>
}
