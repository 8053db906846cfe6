/*
 * Routes each value emitted into this collector by kind. Kind 1 passes it to an update handler
 * with source as the target, kinds 3 and 4 submit it as a list to a primary or secondary host's
 * adapter, and kind 0 forwards a batch's first non-null item downstream. Kind 2 drops it, and any
 * other kind dispatches it to a state dispatcher. Owner and source are cast on every emit, so they
 * must match the kind or emit throws ClassCastException.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Flow collector whose handling of each value is selected by [kind].
 */
class PagingEmitter(
    private val kind: Int,
    private val owner: Any?,
    private val source: Any?,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> (owner as UpdateHandler2).applyUpdate(source as UpdateTarget, value as UpdateEvent)
            2 -> {
                // androidx.paging: PagingDataPresenter.collectFrom runs each page event on its main context itself.
                Unit
            }
            3 -> {
                val items = value as List<*>
                val host = owner as PrimaryListHost
                val adapter = host.adapter
                val scope = source as CoroutineScope
                adapter.submitItems(items, ListCommitCallback(23, scope, host))
            }
            4 -> {
                val items = value as List<*>
                val host = owner as SecondaryListHost
                val adapter = host.adapter
                val scope = source as CoroutineScope
                adapter.submitItems(items, ListCommitCallback(24, scope, host))
            }
            0 -> {
                val downstream = owner as FlowCollector<Any?>
                val batch = value as ItemBatch<*>
                // first non-null item of the batch
                val entry = (batch.items as Iterable<*>).firstOrNull { (it as BatchItem?) != null } as? BatchItem
                // An empty batch, or one holding only nulls, sends nothing downstream.
                if (entry != null) downstream.emit(entry)
            }
            else -> (owner as StateDispatcher).dispatch(source as DispatchTarget, value as DispatchEvent)
        }
    }

    private companion object {
        private const val LOGGING_TAG = "Paging"
    }
}
