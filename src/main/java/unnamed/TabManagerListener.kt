package unnamed

import jp.prideto.berrybrowser.tab.model.TabData

/** What the tab manager tells the browser window (BrowserActivity) about its list of tabs. */
interface TabManagerListener {
    fun addTab(index: Int, tab: BrowserTab)

    fun updateTab(position: Int, tabData: TabData)

    fun moveTab(from: Int, to: Int)

    fun removeTab(pos: Int, tabData: EntryPayload)

    fun releaseTab(i: Int, tab: BrowserTab)

    fun reloadCurrentTab()
}
