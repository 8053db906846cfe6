// Named only by DeleteItemAction kind 17 that no file creates; work from the kind beside it.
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
