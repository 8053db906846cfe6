package jp.prideto.berrybrowser.download.repository

import androidx.room.RoomDatabase

/**
 * DownloadsDatabase's DAO over [DownloadRecord] rows, as DownloadsDatabase_Impl makes it (one per database). No file
 * calls a query on it, so it holds only its database.
 */
class DownloadDao(val database: RoomDatabase)
