package jp.prideto.berrybrowser.download.repository

import androidx.sqlite.db.SupportSQLiteDatabase
import unnamed.DownloadFileDao
import unnamed.mx
import unnamed.wx

abstract class DownloadFileDatabase : mx() {
    abstract fun downloadFileDao(): DownloadFileDao

    companion object {
        /**
         * Moving from version 1 to 2 runs no SQL, so existing tables stay unchanged.
         */
        @JvmField
        val MIGRATION_1_2 = object : wx(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
            }
        }
    }
}
