// The tab switcher's selection-menu "bookmark" on the window (ToolbarInsetsAndMenuListener, as TabSelectionCalls.kt
// does share / close): the window's own members and the app's "bookmark all" dialog do the work.
package unnamed

import androidx.collection.IntList
import jp.prideto.berrybrowser.browser.BrowserActivity

/**
 * Opens the "bookmark all" dialog (BookmarkAllDialogFragment, which files the sites into a folder, as ReadingListFragment
 * hands it its items) over the selected tabs' titles and URLs, in the order given; tabs without a URL are left out.
 */
fun ActivityHost.bookmarkSelectedTabs(ids: IntList) {
    val activity = this as BrowserActivity
    val sites = ArrayList<LinkEntry>()
    ids.forEach { id ->
        val tab = activity.tabManager.findTab(id) ?: return@forEach
        val url = tab.url ?: return@forEach
        sites.add(LinkEntry(tab.title, url, null))
    }
    if (sites.isEmpty()) return
    try {
        BookmarkAllDialogFragment(sites, null).show(activity.supportFragmentManager, null)
    } catch (e: IllegalStateException) {
        // The dialog cannot be shown in the current state.
    }
}
