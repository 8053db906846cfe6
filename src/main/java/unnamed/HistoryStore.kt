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

    /** DownloadHandler's record of a save (dl26): posted to the event sink. */
    fun add(record: HistoryRecord) = bus.post(record)

    fun show(context: Context, titleRes: Int, actions: List<Action>, callback: (Action) -> Unit) {
        val names = actions.map { it.name ?: "" }.toTypedArray()
        MaterialAlertDialogBuilder(context)
            .setTitle(titleRes)
            .setItems(names) { _, which -> callback(actions[which]) }
            .show()
    }
}
