package jp.prideto.berrybrowser.history.repository

import androidx.room.RoomDatabase
import unnamed.HistoryDao

/**
 * Room generates the concrete class (HistoryDatabase_Impl) that implements getHistoryDao.
 */
abstract class HistoryDatabase : RoomDatabase() {
    abstract fun getHistoryDao(): HistoryDao

    // Callers such as SuggestionManager read the DAO under this name.
    fun historyDao(): HistoryDao = getHistoryDao()
}
