// The window's tab list as the tab switchers read it: TabSwitcherDialog.getTabModel() (getTabs() for its adapter, LayoutChangeListener2
// and currentTabs() for DeferredRunnable 14) and ToolbarInsetsAndMenuListener's tabModel.tabs (the selection menu). The given code
// named its type TaggedPair, which is a library copy (build-tools/library-copies.txt), so the dialog's getter names this class.
package unnamed

/** One TabAdapter2 item (item.tab = the entry) per open tab, in the tab manager's order, read fresh on each call. */
class TabListModel(private val tabManager: TabManager) {
    val tabs: List<TabAdapter2>
        get() = (tabManager.getTabData() as List<*>).map { TabAdapter2(it as EntryPayload) }

    fun currentTabs(): List<TabAdapter2> = tabs
}

/** BrowserActivity.tabViewModel: what TabSwitcherDialog reads the tab model from (getTabViewModel().tabModel). */
class TabViewModel(tabManager: TabManager) {
    @JvmField
    val tabModel = TabListModel(tabManager)
}
