package unnamed

/**
 * The order in which the window showed its tabs (BrowserActivity.getTabHistory(), recorded by TabManagerBridge.attachTab).
 * [record] puts the tab last and is false when it already was the latest one.
 */
class TabHistory {
    private val tabIds = ArrayList<Int>()

    fun record(tab: BrowserTab): Boolean {
        val id = tab.getId()
        if (tabIds.lastOrNull() == id) return false
        tabIds.remove(id)
        tabIds.add(id)
        return true
    }
}
