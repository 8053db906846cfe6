package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The number [sql] counts, now and again after each change of [table] (Room's invalidation tracker). */
fun RoomDatabase.countStream(table: String, sql: String): Flow<Int> =
    invalidationTracker.createFlow(table).map {
        performSuspending(this, true, false) { connection ->
            connection.prepare(sql).use { it.step(); it.getLong(0).toInt() }
        }
    }

/** Enabled filter lists (AdBlockSettingsCoroutine's filter-lists summary). */
fun AdBlockEntityDaoImpl.activeCountStream(): Flow<Int> =
    database.countStream("ad_block_entity", "SELECT COUNT(*) FROM ad_block_entity WHERE is_enabled = 1")

/** Every domain rule (the domain-rules summary). */
fun DomainRuleProvider.allCountStream(): Flow<Int> =
    database.countStream("domain_rule", "SELECT COUNT(*) FROM domain_rule")
