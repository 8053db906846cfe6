package unnamed

import androidx.room.RoomDatabase

/**
 * Room DAO of the read_it_later table, made by ReadItLaterDatabase_Impl.getReadItLaterDao over its
 * database; no caller runs a query through it yet.
 */
class ReadItLaterDao(val database: RoomDatabase)
