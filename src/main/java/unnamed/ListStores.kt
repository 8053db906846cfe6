// Named only by BrowserCoroutineTask kinds 22 and 23 that no file creates; members from those calls.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

/** A list loaded while holding [mutex] (kind 22). */
interface CachedListStore {
    val mutex: Mutex

    suspend fun load(): List<*>
}

/** A list refreshed and then loaded under one hold of [mutex] (kind 23). */
interface ReloadableListStore {
    val mutex: Mutex

    suspend fun refresh()

    suspend fun load(): List<*>
}

/** Kind 22's IO step: the store's list. */
class LoadCachedListTask(val store: CachedListStore, completion: Continuation<*>?) : suspend (CoroutineScope) -> List<*> {
    override suspend fun invoke(scope: CoroutineScope): List<*> = store.load()
}

/** Kind 23's first IO step: refreshes the store (kind 0 is the only one used). */
class RefreshListTask(val store: ReloadableListStore, completion: Continuation<*>?, val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = store.refresh()
}

/** Kind 23's second IO step: the refreshed list. */
class LoadListTask(val store: ReloadableListStore, completion: Continuation<*>?) : suspend (CoroutineScope) -> List<*> {
    override suspend fun invoke(scope: CoroutineScope): List<*> = store.load()
}
