/*
 * Loads filter lists at most once per flag. It returns early when the loader's flag is already
 * set, and it holds the mutex while a load block runs on IO. The flag is set only after the load
 * returns without throwing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FilterLoadCoroutine(
    val loader: BooleanFlag,
    val enabled: Boolean,
    val filterStore: BrowserViewModel,
    val mutex: Lock,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (loader.enabled) return
        val debug = (SettingsStore.instance.get() as LogSettings).isStrictModeLog()
        if (debug && !enabled) {
            (filterStore.log as DebugLogger).log("[ad] Activity lifecycle reached STARTED and started loading filter lists", null)
        }
        // The lock is released in finally even if loading throws; the flag then stays unset, so a
        // later run tries again.
        mutex.lock()
        try {
            withContext(Dispatchers.IO, LoadFilterListsBlock(filterStore))
        } finally {
            mutex.unlock(null)
        }
        loader.enabled = true
    }
}
