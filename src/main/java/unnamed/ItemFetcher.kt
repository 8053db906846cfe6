/*
 * Writes a list of items through the repository's dao inside a coroutine. Kind 0 inserts them, and
 * any other kind upserts them. The four-argument constructor ignores its continuation and
 * delegates to the primary one.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ItemFetcher(
    private val repo: ItemRepository,
    private val items: ArrayList<Any?>,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** SessionRestoreWorker's form (repository, items, the compiled lambda's continuation slot, kind). */
    constructor(repo: ItemRepository, items: ArrayList<Any?>, completion: Continuation<*>?, kind: Int) : this(repo, items, kind)


    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            insertAll(repo.dao, items)
        } else {
            upsertAll(repo.dao, items)
        }
    }
}
