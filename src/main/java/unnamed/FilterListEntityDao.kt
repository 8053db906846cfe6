/*
 * Reads and writes the ad_block_entity rows as FilterListEntity values on top of EntityDao, which
 * receives the insert, upsert, update and delete SQL. bindRow and readRow map the entity's fields
 * to columns and back, and must stay in step with the column list in that SQL. Status is stored as
 * its ordinal. counts and deleteById run their own statements through Room's performSuspending.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

/** Room DAO of the ad-block filter list table (ad_block_entity), made by FilterListEntityDatabase_Impl. */
class FilterListEntityDao(db: RoomDatabase) : EntityDao<FilterListEntity>(
    db,
    "INSERT OR ABORT INTO `ad_block_entity` (`id`,`created_at`,`is_enabled`,`url`,`title`,`last_update`,`status`,`expire_hours`,`redirect_url`,`network_rule_size`,`cosmetic_rule_size`,`script_rule_size`,`invalid_rule_size`,`trusted`,`source`,`update_interval`,`metadata_json`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
    "INSERT INTO `ad_block_entity` (`id`,`created_at`,`is_enabled`,`url`,`title`,`last_update`,`status`,`expire_hours`,`redirect_url`,`network_rule_size`,`cosmetic_rule_size`,`script_rule_size`,`invalid_rule_size`,`trusted`,`source`,`update_interval`,`metadata_json`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
    "UPDATE `ad_block_entity` SET `id` = ?,`created_at` = ?,`is_enabled` = ?,`url` = ?,`title` = ?,`last_update` = ?,`status` = ?,`expire_hours` = ?,`redirect_url` = ?,`network_rule_size` = ?,`cosmetic_rule_size` = ?,`script_rule_size` = ?,`invalid_rule_size` = ?,`trusted` = ?,`source` = ?,`update_interval` = ?,`metadata_json` = ? WHERE `id` = ?",
    "DELETE FROM `ad_block_entity` WHERE `id` = ?",
    15, 9,
) {
    override fun bindRow(statement: SQLiteStatement, entity: FilterListEntity) = with(entity) {
        // Values bind in the SQL's column order. The id comes first, and nullif(?, 0) turns an id
        // of 0 into NULL, so SQLite assigns a new rowid.
        bindArgs(statement, arrayOf(id, createdAt, enabled, url, title, lastUpdate, status.ordinal, expireHours, redirectUrl,
            networkRuleSize, cosmeticRuleSize, scriptRuleSize, invalidRuleSize, trusted, source, updateInterval, metadataJson))
    }

    override fun key(entity: FilterListEntity): Any = entity.id

    override fun readRow(statement: SQLiteStatement) = with(statement) {
        // Nullable integer columns: a NULL value reads as null rather than 0.
        fun int(name: String) = longOrNull(name)?.toInt()
        // url and title are asserted non-null, so a NULL in either throws. A status outside 0 to 2
        // throws on the entries lookup. Booleans are stored as 0 or 1.
        FilterListEntity(long("id").toInt(), long("created_at"), long("is_enabled") != 0L, text("url")!!, text("title")!!,
            long("last_update"), FilterListStatus.entries[long("status").toInt()], int("expire_hours"), text("redirect_url"),
            int("network_rule_size"), int("cosmetic_rule_size"), int("script_rule_size"), int("invalid_rule_size"),
            long("trusted") != 0L, text("source"), longOrNull("update_interval"), text("metadata_json"))
    }

    suspend fun getAll(): List<FilterListEntity> = list("SELECT * FROM ad_block_entity")

    suspend fun get(id: Int): FilterListEntity? = first("SELECT * FROM ad_block_entity WHERE id = ? LIMIT 1", id)

    /** Enabled, failed (status 2) and total filter lists. */
    suspend fun counts(): LongArray = performSuspending(db, true, false) { connection ->
        connection.prepare("SELECT COUNT(is_enabled = 1 OR NULL) AS enabled, COUNT(status = 2 OR NULL) AS failed, COUNT(*) AS total FROM ad_block_entity").use {
            // An aggregate with no GROUP BY always yields one row, so a single step is enough. An
            // empty table gives 0, 0, 0.
            it.step()
            // COUNT(x OR NULL) counts only rows where x is true. For example, enabled, enabled and
            // failed rows give 2, 1, 3.
            longArrayOf(it.getLong(0), it.getLong(1), it.getLong(2))
        }
    }

    suspend fun deleteById(id: Long) = performSuspending(db, false, true) { connection ->
        connection.prepare("DELETE FROM `ad_block_entity` WHERE `id` = ?").use {
            it.bindLong(1, id)
            // An id with no row deletes nothing and raises no error.
            it.step()
        }
    }
}
