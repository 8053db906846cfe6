/*
 * Reshapes each upstream value before handing it to the wrapped collector, with the kind byte
 * choosing the transform. Each branch casts the value to the shape it expects. Some branches drop
 * values by not emitting, and branch 3 can end collection by throwing.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.core.DataStore

class StoreCollector(
    val delegate: FlowCollector<Any?>,
    val kind: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                // First entry that was not cancelled, or null
                val selected = (value as List<*>).firstOrNull { (it as c37).b != b37.CANCELLED }
                delegate.emit(selected)
            }
            1 -> {
                val source = value as jw3
                val cache = source.b.t as qg0
                val transform = p90(18, null, source)
                val transformed = hd2(transform, cache)
                val start = a73(1, null, source)
                val combined = fd2(transformed, start, 0)
                val parent = source.a
                val first = parent.b
                val second = parent.c
                val fallback = jm1(source, 24)
                val result = bb4(combined, first, second, fallback)
                delegate.emit(result)
            }
            2 -> {
                val second = (value as tb4).p
                // Null payloads are filtered out, so downstream never receives null from this
                // branch.
                if (second != null) {
                    delegate.emit(second)
                }
            }
            3 -> {
                // Rethrows the throwable carried by one state, emits the payload of another, and
                // treats three other state types as impossible.
                when (val state = value as wq5) {
                    is jp4 -> throw state.b
                    is f81 -> delegate.emit(state.b)
                    is c92, is ck6, is v24 ->
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            4 -> {
                val arguments = value
                if (arguments != null) {
                    delegate.emit(arguments)
                }
            }
            else -> {
                // Kind 5 and any unlisted kind land here, and the list is mapped element by
                // element in order.
                val mapped = (value as List<*>).map { (it as q37).a() }
                delegate.emit(mapped)
            }
        }
    }
}
