/*
 * Runs one startup load, chosen by kind, on the IO dispatcher and then raises a shared flag. Kinds
 * 0, 1 and 2 call observeReaderMode on the search, history and bookmark stores, and any other kind
 * reads the current session's manager.
 */
package unnamed

import kotlin.jvm.internal.Ref
import jp.prideto.berrybrowser.browser.BrowserActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BrowserStartupLoader(
    private val activity: BrowserActivity,
    private val callback: Ref.BooleanRef,
    private val kind: Byte,
) {
    suspend fun load() {
        when (kind) {
            0.toByte() -> {
                val target = activity.stores.searchStore
                withContext(Dispatchers.IO) {
                    target.observeReaderMode()
                }
            }

            1.toByte() -> {
                val target = activity.stores.historyStore
                withContext(Dispatchers.IO) {
                    target.observeReaderMode()
                }
            }

            2.toByte() -> {
                val target = activity.stores.bookmarkStore
                withContext(Dispatchers.IO) {
                    target.observeReaderMode()
                }
            }

            else -> {
                val target = activity.currentSession
                if (target != null) {
                    withContext(Dispatchers.IO) {
                        target.manager
                    }
                }
            }
        }

        // Reached even when no session exists, but not when the load throws, so the flag only
        // shows that the call returned.
        callback.element = true
    }
}
