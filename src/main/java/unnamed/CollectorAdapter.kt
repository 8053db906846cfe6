/*
 * A resolver that reads its payload according to kind. Kinds 0, 1, 2, 6 and every unknown kind
 * delegate to another resolver, with the collector wrapped in a SuspendDispatchSwitch tagged 1 to
 * 5. Kinds 4 and 5 emit values directly. Kind 3 runs a mapper-driven collector, kind 7 runs a
 * block, and kind 8 combines several sources, all inside a child scope.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.coroutineScope

class CollectorAdapter(
    @JvmField val kind: Int,
    @JvmField val payload: Any?
) : SuspendResolver {
    /**
     * Wraps a block as kind 7, so resolve runs it against a checked collector.
     */
    constructor(block: suspend Flow2.() -> Unit) : this(7, block)

    /**
     * A payload that does not match the type expected for its kind throws ClassCastException here.
     */
    override suspend fun resolve(collector: Flow2) {
        when (kind) {
            0 -> (payload as CollectorAdapter).resolve(SuspendDispatchSwitch(collector, 1))
            1 -> (payload as ObservableState).resolve(SuspendDispatchSwitch(collector, 2))
            2 -> (payload as ChainedResolver).resolve(SuspendDispatchSwitch(collector, 3))
            3 -> coroutineScope(DownloadCollectorRunner(payload as DownloadDomainMapper, collector, null, 0))
            // Elements are emitted in array order; an empty array emits nothing.
            4 -> for (element in payload as Array<*>) collector.emit(element)
            5 -> collector.emit(payload)
            6 -> (payload as SuspendResolver).resolve(SuspendDispatchSwitch(collector, 4))
            7 -> {
                // The block runs against a checked collector that is always released afterwards
                val checked = CheckedCollector(collector, coroutineContext)
                try {
                    @Suppress("UNCHECKED_CAST")
                    val block = payload as suspend Flow2.() -> Unit
                    block(checked)
                } finally {
                    checked.release()
                }
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val sources = payload as Array<SuspendResolver>
                // coroutineScope returns only after every child started for the combined sources
                // has finished.
                coroutineScope(
                    CombineScopeBlock(sources, ArraySizeFactory(3, sources), CombineTransform(3, 3, null), collector, null)
                )
            }
            else -> (payload as WrappedResolver).resolve(SuspendDispatchSwitch(collector, 5))
        }
    }
}
