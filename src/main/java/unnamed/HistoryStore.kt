package unnamed

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Shows a list of actions under a title (the browser window's group action); the picked action goes to the callback.
 * It also carries the window's event sink (BrowserCallbacks2's events, the same holder: BrowserStartupWaiter hands
 * it to WebViewReadyCallback as one): WebViewCancelListener and WebViewRendererClient post to it as events,
 * TabRestoreTask as bus (one sink under two names).
 */
open class HistoryStore(events: EventSink) : BrowserCallbacks2(events) {
    val bus: EventSink get() = events

    /** DownloadHandler's record of a save: posted to the event sink. */
    fun add(record: HistoryRecord) = bus.post(record)

    // Named only by HistorySearch mode 0 that no file creates; members from those calls.
    /** The store's in-memory changes that search filters; no file adds to them. */
    @JvmField val changes = HistoryChanges()

    fun show(context: Context, titleRes: Int, actions: List<Action>, callback: (Action) -> Unit) {
        val names = actions.map { it.name ?: "" }.toTypedArray()
        MaterialAlertDialogBuilder(context)
            .setTitle(titleRes)
            .setItems(names) { _, which -> callback(actions[which]) }
            .show()
    }
}

/** HistoryStore's in-memory change list (HistorySearch mode 0 reads it as a sequence). */
class HistoryChanges {
    @JvmField val entries: MutableList<Any?> = java.util.Collections.synchronizedList(ArrayList())

    /** The entries, oldest first, as a sequence over a snapshot. */
    fun asStream(): Sequence<Any?> = synchronized(entries) { entries.toList() }.asSequence()
}
