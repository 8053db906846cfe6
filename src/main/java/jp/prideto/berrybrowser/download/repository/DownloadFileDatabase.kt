/*
 * Room database base class that exposes the download file DAO, plus a migration object from schema
 * version 1 to 2.
 */
package jp.prideto.berrybrowser.download.repository

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import unnamed.DownloadFileDao

abstract class DownloadFileDatabase : RoomDatabase() {
    abstract fun downloadFileDao(): DownloadFileDao

    companion object {
        @JvmField
        val MIGRATION_1_2 = object : Migration(1, 2) {
            // Runs no SQL, so moving from version 1 to 2 leaves the tables as they are.
            override fun migrate(database: SupportSQLiteDatabase) {
            }
        }
    }
}
