// Named only by BrowserCoroutineTask kinds 22 and 23 that no file creates; members from those calls.
package unnamed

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
