/*
 * Room database holding the single detect_record table; DatabaseModule builds it, and any column
 * change to DetectRecordEntity needs a higher version.
 */
package com.garroto.illuminometer.data.database

import androidx.room.Database
import androidx.room.RoomDatabase

import com.garroto.illuminometer.data.database.dao.DetectRecordDao
import com.garroto.illuminometer.data.database.entity.DetectRecordEntity

@Database(entities = [DetectRecordEntity::class], version = 1, exportSchema = false)
abstract class IlluminometerDatabase : RoomDatabase() {
    abstract fun detectRecordDao(): DetectRecordDao
}
