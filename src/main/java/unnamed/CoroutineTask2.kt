/*
 * Runs one of four suspend actions picked by kind8 on the two untyped slots. Kind 0 calls first
 * with the value boxed in second, kind 1 emits a pending value to a collector, and kind 2 collects
 * a flow through a ForwardingCollector. Any other kind opens a pooled connection at most once. The
 * one-argument constructor builds kind 3 for a ConnectionHolder.
 */
package unnamed

import androidx.sqlite.throwSQLiteException

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class CoroutineTask2(
    private var first: Any?,
    private val second: Any?,
    private val kind8: Byte,
) {
    constructor(pc: ConnectionHolder) : this(null, pc, 3)

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Any? {
        when ((kind8.toInt())) {

            0 -> {
                val p1 = first as suspend (Any?) -> Any?
                return p1((second as ValueBox).value)
            }

            1 -> {
                val pending = second as Ref.ObjectRef<Any?>
                val value = pending.element
                // the null placeholder stands for an emitted null
                (first as FlowCollector<Any?>).emit(if (value === FlowNulls.NULL) null else value)
                // The slot is cleared only after emit returns, so the same value is not emitted a
                // second time.
                pending.element = null
                return Unit
            }

            2 -> {
                val request = second as CollectRequest
                val forwarder = first as FlowForwarder
                // downstream is assigned before collection starts.
                forwarder.downstream = request.collector
                request.flow.collect(ForwardingCollector(forwarder, request, 4))
                return Unit
            }

            else -> {
                val holder = second as ConnectionHolder
                // A connection that is already open makes this call a no-op.
                if (holder.connection != null) {
                    return Unit
                }
                val connection = holder.opener.open() as PooledConnection
                holder.connection = connection
                // The connection is stored before the closed check. If the pool is closed, the new
                // connection is closed and an SQLite exception with code 21 is thrown.
                if (holder.closed) {
                    connection.close()
                    throwSQLiteException(21, "Connection pool is closed")
                }
                return Unit
            }
        }
    }
}
