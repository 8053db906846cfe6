package unnamed

import androidx.room.RoomDatabase

/**
 * DAO of the ad_block_log table, made by adblock/db AdBlockLogDatabase_Impl. Nothing queries the
 * table, so it holds only its database.
 */
open class AdBlockLogDao(val db: RoomDatabase)
