package unnamed

import androidx.room.RoomDatabase

/**
 * DAO of adblock/db FilterEntityDatabase's ad_block_entity table, made by its _Impl. Nothing
 * queries it through this database, so it holds only the database.
 */
class FilterEntityDao(val db: RoomDatabase)
