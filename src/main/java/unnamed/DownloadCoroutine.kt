/*
 * Runs one of three suspending actions chosen by a kind byte fixed at construction. Kinds 0 and 1
 * look up a download entry, build an Intent on the IO dispatcher and pass it to the browser
 * activity under an open or share tag. Any other kind moves a TabLoader to a stored entry. The
 * object is itself the coroutine body, and target holds either the handler or the loader, cast
 * back in the matching branch.
 */
package unnamed

import jp.prideto.berrybrowser.R
import android.content.Intent
import android.widget.Toast
import jp.prideto.berrybrowser.browser.BrowserActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class DownloadCoroutine : suspend (CoroutineScope) -> Unit {
    val kind: Byte
    val target: Any
    val id: Int

    /**
     * Callers must pass kind 0 or 1 here, because any other value sends invoke to the loader
     * branch, where the cast of target to TabLoader would fail.
     */
    constructor(holder: DownloadActionHandler, id: Int, kind: Byte) {
        this.kind = kind
        this.target = holder
        this.id = id
    }

    /** The Java creators' form (holder, id, the compiled lambda's continuation slot, kind). */
    constructor(holder: DownloadActionHandler, id: Int, completion: Continuation<*>?, kind: Byte) : this(holder, id, kind)

    /**
     * Fixes kind to 2, so objects built here always take the loader branch.
     */
    constructor(id: Int, loader: TabLoader) {
        this.kind = 2
        this.id = id
        this.target = loader
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                val holder = target as DownloadActionHandler
                val ctx = holder.context
                val found = holder.repository.get(id)
                if (found == null) {
                    Toast.makeText(ctx, R.string.download_entry_not_found, Toast.LENGTH_SHORT).show()
                    return
                }
                val settings = holder.settings as Settings
                // The entry lookup runs on the caller's dispatcher and only Intent building moves
                // to IO. withContext then resumes here, so the Toast and the launch run back on
                // the caller's context. Mode 0 here and 1 in the share branch is the only
                // difference between the two builders.
                val intent: Intent? = withContext(Dispatchers.IO, ClipboardHelper(found, settings, null, 0))
                // A builder that yields no Intent gets the same not-found message as a missing
                // entry.
                if (intent == null) {
                    Toast.makeText(ctx, R.string.download_entry_not_found, Toast.LENGTH_SHORT).show()
                } else {
                    val browser = holder.host as BrowserActivity
                    browser.launchIntent("open_download", intent)
                }
            }
            1 -> {
                val holder = target as DownloadActionHandler
                val ctx = holder.context
                val found = holder.repository.get(id)
                if (found == null) {
                    Toast.makeText(ctx, R.string.download_entry_not_found, Toast.LENGTH_SHORT).show()
                    return
                }
                val settings = holder.settings as Settings
                val intent: Intent? = withContext(Dispatchers.IO, ClipboardHelper(found, settings, null, 1))
                if (intent == null) {
                    Toast.makeText(ctx, R.string.download_entry_not_found, Toast.LENGTH_SHORT).show()
                } else {
                    val browser = holder.host as BrowserActivity
                    browser.launchIntent("share_download", intent)
                }
            }
            else -> {
                val loader = target as TabLoader
                val channel = loader.channel
                // Already showing this entry: only signal the change
                if (id == loader.state.id) {
                    channel.emit(Unit)
                    return
                }
                val wp = loader.repository.get(id)
                if (wp != null) {
                    // State is replaced before loading, so a later call with the same id takes the
                    // emit-only path above. An id missing from the repository leaves state
                    // unchanged and emits nothing.
                    loader.state = wp
                    loader.load(wp.value)
                    loader.flag.l(null, false)
                    channel.emit(Unit)
                }
            }
        }
    }
}
