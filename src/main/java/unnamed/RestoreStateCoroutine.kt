/*
 * Restores a tab's saved state under the tab's mutex. It loads on the IO dispatcher, logs the load
 * time and then applies the state on the main dispatcher, so restores of one tab never interleave.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class RestoreStateCoroutine(private val tab: BrowserTab, private val repo: TabStateRepository) {

    suspend fun restore() = tab.mutex.withLock {
        val timer = ElapsedTimer.start()
        val store = repo.store as TabStateStoreImpl
        val id = tab.entry.id

        val saved = withContext(Dispatchers.IO) { store.load(id) }

        repo.logTiming(tab.entry.id, "state loaded", timer.elapsedSince())
        withContext(DispatchersHolder.main) { tab.restoreState(saved) }
    }
}
