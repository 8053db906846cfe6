package unnamed

/** The tab lists the browser window shows as fragments: the tab tray and the list of tabs. */
interface TabFragmentManager {
    fun removeAll(items: List<*>)

    fun showTabTray(callback: TabListCallback)

    fun showTabs(tabs: List<*>)
}
