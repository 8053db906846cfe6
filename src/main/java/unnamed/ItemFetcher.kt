package unnamed

import kotlinx.coroutines.CoroutineScope

class ItemFetcher(
    private val repo: ItemRepository,
    private val items: ArrayList<Any?>,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // kind 0 inserts the items; any other kind upserts them.
        if (kind == 0) {
            insertAll(repo.dao, items)
        } else {
            upsertAll(repo.dao, items)
        }
    }
}
