/*
 * Fills a shared BooleanRef with one of the host's states, chosen by variant. The state comes
 * either from an IO-dispatched query or from a direct read.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Reads one of the host's states into [result]; [variant] selects which one.
 */
class VisibilityCheck(
    private val result: Ref.BooleanRef,
    private val host: CheckHost,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Unit {
    /** BrowserCredentialTask's form (result, host, the compiled lambda's continuation slot, variant). */
    constructor(result: Ref.BooleanRef, host: CheckHost, completion: Continuation<*>?, variant: Byte) : this(result, host, variant)

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            0 -> {
                val source = host.stateSource as StateSourceImpl
                // Each source is cast to its concrete implementation, so another implementation
                // throws ClassCastException.
                result.element = withContext(Dispatchers.IO, StateQuery(source, null, 1)) as Boolean
            }

            1 -> {
                val source = host.listSource as ListSourceImpl
                // True when the IO query returns a non-empty collection.
                result.element = !(withContext(Dispatchers.IO, ListQuery(22, null, source)) as Collection<*>).isEmpty()
            }

            else -> {
                // Read directly on the caller's dispatcher, with no IO switch.
                result.element = (host.flagSource as FlagSourceImpl).read() as Boolean
            }
        }
    }
}
