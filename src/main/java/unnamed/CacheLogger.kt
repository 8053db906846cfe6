package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import timber.log.Timber

/**
 * The repositories' query log: each DAO call is reported with its table, query name, arguments
 * and the time it took, to the debug log.
 */
open class CacheLogger {
    /** The Koin query log this one hands each entry to when made from one (ServiceDefinitions2's repositories). */
    val monitor: Monitor?

    constructor() {
        monitor = null
    }

    constructor(monitor: Monitor) {
        this.monitor = monitor
    }

    fun log(table: String, method: String, args: List<Any?>, elapsed: Duration) {
        val target = monitor
        if (target != null) {
            target.logQuery(table, method, args, elapsed)
            return
        }
        Timber.d("%s.%s%s %s", table, method, args, elapsed)
    }

    fun log(table: String, method: String, args: Array<out Any?>, elapsed: Duration) = log(table, method, args.asList(), elapsed)

    fun logQuery(table: String, method: String, args: List<Any?>, elapsed: Duration) = log(table, method, args, elapsed)

    /** Callers that did not time the query pass its time as milliseconds (0 for a flow query). */
    fun log(table: String, method: String, args: List<Any?>, elapsedMillis: Long) = log(table, method, args, elapsedMillis.milliseconds)

    fun log(table: String, method: String, args: Array<out Any?>, elapsedMillis: Long) = log(table, method, args.asList(), elapsedMillis.milliseconds)

    fun logQuery(table: String, method: String, args: List<Any?>, elapsedMillis: Long) = log(table, method, args, elapsedMillis.milliseconds)

    fun logQuery(table: String, method: String, args: Array<out Any?>, elapsedMillis: Long) = log(table, method, args.asList(), elapsedMillis.milliseconds)
    /** This log as the Monitor the ad-block repositories take (FactoryDefinitionA hands them a CacheLogger). */
    fun asMonitor(): Monitor = Monitor { table, name, args, elapsedMillis -> logQuery(table, name, args.toList(), elapsedMillis) }
}
