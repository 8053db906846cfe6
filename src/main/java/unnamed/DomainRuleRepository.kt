/*
 * Gives read access to the domain_rule table through a DAO taken from the database and reports
 * each query to the monitor. The all property builds an observable Flow over the table, while
 * lookup runs one suspending query for a host and measures how long it takes.
 */
package unnamed

import jp.prideto.berrybrowser.adblock.db.DomainRuleDatabase
import kotlin.time.Duration
import kotlin.time.TimeSource
import kotlinx.coroutines.flow.Flow
import unnamed.adblockjoins.database
import unnamed.adblockjoins.monitor
import unnamed.adblockjoins.record

/** Читает правила блокировки по доменам. */
class DomainRuleRepository internal constructor(
    db: DomainRuleDatabase,
    ot: Monitor,
) : CoroutineDaoBase(ot) {

    /**
     * The DAO is created once per repository and is also handed to the base class as its writer
     * through getWriter.
     */
    private val dao = db.domainRuleDao()

    override fun getWriter() = dao as DaoBase
    /**
     * This name is what lookup reports to the monitor; the all getter passes the same literal
     * directly.
     */
    override fun getTableName() = "domain_rule"

    /** Правила блокировки из всех доменов. */
    val all: Flow<List<DomainRuleEntity>>
        get() {
            val args = arrayOf<Any?>()
            // Each read of all builds a new flow tied to the domain_rule table, so callers should
            // keep the returned flow rather than read the property again.
            val flow = RoomFlows.createFlow(dao.database, false, arrayOf("domain_rule"), RoomFlowCallables(11, dao))
            // A zero duration is recorded because this getter measures no time, and the empty args
            // array leaves the record without parameters.
            monitor.record("domain_rule", "allStream", args.asList(), Duration.ZERO)
            return flow
        }

    /** @return сохраненное правило блокировки для [host] или null. */
    suspend fun lookup(host: String): DomainRuleEntity? {
        val args = arrayOf<Any?>(host)
        // The monotonic mark brackets only the query, so the reported time leaves out argument
        // setup, and a lookup that finds no rule is still recorded before it returns null.
        val startMark = TimeSource.Monotonic.markNow()
        val rule = SuspendHelpers.performQuery(dao.database, true, false, RoomQueryBlocks(14, host, dao))
        val elapsed = startMark.elapsedNow()
        monitor.record(tableName, "get", args.asList(), elapsed)
        return rule
    }
}
