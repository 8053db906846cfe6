package unnamed

import android.net.Uri

/**
 * The dialogs the browser window opens: a page's or link's URL in another app, an app-link
 * choice, and action lists whose chosen action goes back to the window through the callback.
 */
interface BrowserDialogManager {
    fun openUri(uri: Uri)

    fun showOpenInAppDialog(uri: Uri)

    fun showList(actions: List<Action>, callback: (Action) -> Unit)

    fun showPageInfo(event: BrowserEvent, actions: List<Action>, callback: (Action) -> Unit)
}
