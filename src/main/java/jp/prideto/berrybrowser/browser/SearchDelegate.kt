package jp.prideto.berrybrowser.browser

import androidx.fragment.app.FragmentManager
import jp.prideto.berrybrowser.common.model.LoadType
import unnamed.DialogRequest
import unnamed.SearchDialogFragment

/**
 * The browser window's search delegate (its dialogLauncher): opens SearchDialogFragment for the
 * current tab. The dialog's request (SearchDelegate$DialogRequest) is unnamed.DialogRequest and its
 * listener (SearchDelegate$Listener), the window itself, is unnamed.SearchDelegateListener. The
 * callers hand in the text to prefill as the query, so the request asks for no URL prefill.
 */
class SearchDelegate(private val activity: BrowserActivity) {

    fun show(fragmentManager: FragmentManager, query: String?, loadType: LoadType, reversed: Boolean) {
        val tab = activity.tabManager.currentTab ?: return
        val request = DialogRequest(tab.id, tab.title ?: "", tab.url ?: "", loadType, reversed, false)
        SearchDialogFragment(request, query).show(fragmentManager, "SearchDialogFragment")
    }

    // Named only by SpeedDialView's add item: what it opens with the listener shows in no file, so it does
    // nothing (listed).
    @Suppress("UNUSED_PARAMETER")
    fun show(listener: unnamed.BookmarkSelectListener) {
    }
}
