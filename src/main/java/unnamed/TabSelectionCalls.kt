// The tab switchers' selection-menu actions on the window (ToolbarMenuListener with TabSwitcherDialog2's listener cast to
// BrowserActivity; ToolbarInsetsAndMenuListener on TabSwitcherDialog's ActivityHost listener, which is the BrowserActivity).
// The window's own members do the work (closeTab, the tab manager, the share intent of action 107).
package unnamed

import android.content.Intent
import androidx.collection.IntList
import androidx.collection.IntSet
import jp.prideto.berrybrowser.browser.BrowserActivity

/** Closes each selected tab as the close action does. */
fun BrowserActivity.closeSelectedTabs(ids: IntSet) {
    ids.forEach { closeTab(it) }
}

fun BrowserActivity.closeSelectedTabs(ids: IntList) {
    ids.forEach { closeTab(it) }
}

/** Shares the selected tabs' URLs, one a line, through the chooser (as action 107 shares a link). */
fun BrowserActivity.shareSelectedTabs(ids: IntSet) {
    val urls = ArrayList<String>()
    ids.forEach { id -> tabManager.findTab(id)?.url?.let { urls.add(it) } }
    shareUrls(urls)
}

fun BrowserActivity.shareSelectedTabs(ids: IntList) {
    val urls = ArrayList<String>()
    ids.forEach { id -> tabManager.findTab(id)?.url?.let { urls.add(it) } }
    shareUrls(urls)
}

private fun BrowserActivity.shareUrls(urls: List<String>) {
    if (urls.isEmpty()) return
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_TEXT, urls.joinToString("\n"))
    startActivity(Intent.createChooser(intent, null, null))
}

/** Closes every tab but the current one. */
fun BrowserActivity.closeOtherTabs() {
    val current = tabManager.currentTab ?: return
    val others = (tabManager.getTabData() as List<*>).map { (it as EntryPayload).id }.filter { it != current.id }
    others.forEach { closeTab(it) }
}

// The same actions through TabSwitcherDialog's listener type (ActivityHost, which BrowserActivity implements).
fun ActivityHost.closeSelectedTabs(ids: IntList) = (this as BrowserActivity).closeSelectedTabs(ids)

fun ActivityHost.shareSelectedTabs(ids: IntList) = (this as BrowserActivity).shareSelectedTabs(ids)

fun ActivityHost.closeOtherTabs() = (this as BrowserActivity).closeOtherTabs()

/** The undo-close menu item runs its action (129) on the window as the new-tab item does (openPageOnView). */
fun ActivityHost.undoCloseTab(action: Action, view: android.view.View?) = (this as BrowserActivity).openPageOnView(action, view)
