package unnamed

import androidx.room.RoomDatabase

/**
 * Room DAO of the history table, made by HistoryDatabase_Impl.getHistoryDao over its database;
 * holds only what its callers reach so far.
 */
class HistoryDao(val database: RoomDatabase)
