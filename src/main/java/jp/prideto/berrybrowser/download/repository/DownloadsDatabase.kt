/*
 * Room database, at version 1, that stores download records and exposes their DAO.
 */
package jp.prideto.berrybrowser.download.repository

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [DownloadRecord::class],
    version = 1,
    exportSchema = false
)
abstract class DownloadsDatabase : RoomDatabase() {

    abstract fun getDownloadDao(): DownloadDao

}
