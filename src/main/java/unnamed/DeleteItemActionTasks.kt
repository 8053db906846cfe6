// Named only by DeleteItemAction kinds 9, 16, 17 and 24 that no file creates; work from the kinds and blocks beside them.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Kind 17's step before a speed-dial list is published (items, kind 6): each item's icon is decoded
 * from its stored data (DeleteItemAction kind 16) in parallel; coroutineScope returns when all are done.
 */
class ItemListTask(private val items: List<SpeedDialItem>, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (item in items) {
            scope.launch { DeleteItemAction(16, null, item).invoke(this) }
        }
    }
}

/**
 * The (value, kind) block DeleteItemAction hands to withContext: ToolbarSetupContinuation's block of that kind, as
 * BackgroundBlock joins it for CoroutineLambda: 11 (kinds 9 and 16, on IO) decodes stored icon bytes
 * into a Bitmap, 24 (the tab bar, on the main thread) lays out its start and end actions as swipe buttons.
 */
class ContextTask(private val value: Any?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? =
        (BackgroundBlock(kind.toByte(), null, value) as suspend (CoroutineScope) -> Any?).invoke(scope)

    /** CoroutineTask4 kind 8's (no creator) context: a plain field no file sets. */
    lateinit var context: android.content.Context
}
