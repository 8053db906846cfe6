package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/**
 * Room DAO of the ad-block filter list table (ad_block_entity), made by FilterListEntityDatabase_Impl.
 * Only the calls that need no row class yet: FilterListEntity, the row, does not build so far.
 */
class FilterListEntityDao(val db: RoomDatabase) {
    /** Enabled, failed (status 2) and total filter lists. */
    suspend fun counts(): LongArray = performSuspending(db, true, false) { connection ->
        connection.prepare("SELECT COUNT(is_enabled = 1 OR NULL) AS enabled, COUNT(status = 2 OR NULL) AS failed, COUNT(*) AS total FROM ad_block_entity").use {
            it.step()
            longArrayOf(it.getLong(0), it.getLong(1), it.getLong(2))
        }
    }

    suspend fun deleteById(id: Long) = performSuspending(db, false, true) { connection ->
        connection.prepare("DELETE FROM `ad_block_entity` WHERE `id` = ?").use {
            it.bindLong(1, id)
            it.step()
        }
    }
}
