package unnamed

import androidx.room.PooledConnection
import kotlin.coroutines.Continuation
import unnamed.DialogEnumAdapter as ScopedCollector

/**
 * kind selects the operation: 0 delete, 1 insert, 2 update, anything else upsert. Insert and
 * upsert return a Long id; the others return Unit.
 */
class PeriodicTaskLambda(
    private val collector: ScopedCollector,
    private val item: Any?,
    private val kind: Byte
) : suspend (PooledConnection) -> Any {
    /** The DAOs' form (collector, item, the compiled lambda's continuation slot, kind). */
    constructor(collector: ScopedCollector, item: Any?, completion: Continuation<*>?, kind: Byte) : this(collector, item, kind)

    /** DialogEnumAdapter hands it to Room's internalPerform, which passes a pooled connection; the adapters write on its raw connection. */
    override suspend fun invoke(connection: PooledConnection): Any {
        val scope = TableUtil.rawConnection(connection)
        return when (kind.toInt()) {
            0 -> {
                collector.deleter.write(scope, item)
                Unit
            }
            1 -> {
                val id: Long = collector.inserter.insertReturningId(scope, item)
                id
            }
            2 -> {
                collector.updater.write(scope, item)
                Unit
            }
            else -> {
                val id: Long = collector.upserter.upsertReturningId(scope, item)
                id
            }
        }
    }
}
