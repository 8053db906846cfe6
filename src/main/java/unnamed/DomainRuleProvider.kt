/*
 * Wraps the domain-rule DAO so each query is reported to the QueryLogger with table name,
 * operation, arguments and duration.
 */
package unnamed

import jp.prideto.berrybrowser.adblock.db.DomainRuleDatabase
import unnamed.BaseDao3 as BaseDao
import kotlin.time.Duration
import kotlin.time.TimeSource
import kotlinx.coroutines.flow.Flow

class DomainRuleProvider(
    @JvmField val database: DomainRuleDatabase,
    logger: QueryLogger,
) : BaseDao<DomainRuleEntity>(logger) {
    override val writer = database.domainRuleDao()
    override fun getDatabase() = database
    override fun getTableName() = "domain_rule"

    fun allRules(): Flow<List<DomainRuleEntity>> {
        val args = emptyArray<Any?>()
        val flow = writer.allStream()
        // The stream is only created here, not collected, so no query has run yet and
        // Duration.ZERO is logged.
        logger.log("domain_rule", "allStream", args, Duration.ZERO)
        return flow
    }

    suspend fun queryRule(pattern: String): DomainRuleEntity? {
        val args = arrayOf<Any?>(pattern)
        // The monotonic mark times the suspending lookup without being affected by wall-clock
        // changes.
        val mark = TimeSource.Monotonic.markNow()
        val rule = writer.get(pattern)
        logger.log(getTableName(), "get", args, mark.elapsedNow())
        return rule
    }
}
