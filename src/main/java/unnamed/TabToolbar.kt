package unnamed

/** The tab toolbar as the browser window places it and finds its tab items by tab id. */
interface TabToolbar : ToolbarView {
    fun findTabItem(id: Int): TabItemView?

    fun tabItemAt(position: Int, id: Int): TabItemView?

    fun onTabMoved(index: Int)
}
