package unnamed

import android.view.View
import android.widget.LinearLayout
import jp.prideto.berrybrowser.browser.BrowserActivity

/**
 * The browser window's [TabToolbar]: a scrolling row with one [TabItemView] per tab, in the tab
 * manager's order. [tabItems] stays index-aligned with the row's children. Tapping an item selects
 * its tab.
 */
class TabToolbarView(val activity: BrowserActivity, val listener: TabToolbarListener) : TabToolbar {
    val binding = TabToolbarBinding.inflate(activity.layoutInflater, null)
    val tabItems = ArrayList<TabItemView>()
    private var toolbarBehavior = ToolbarBehavior.HORIZONTAL

    /** Replaces every item with one per entry, titled from the stored entry. */
    fun setItems(entries: List<EntryPayload>) {
        binding.tabContainer.removeAllViews()
        tabItems.clear()
        entries.forEachIndexed { index, entry -> addItem(index, entry) }
    }

    fun addItem(index: Int, entry: EntryPayload): TabItemView {
        val item = TabItemView(activity, binding.tabContainer, entry.id)
        item.binding.titleText.text = entry.title ?: entry.url
        item.binding.root.setOnClickListener {
            activity.tabManager.selectTab(activity.tabManager.getPosition(item.tabId))
        }
        binding.tabContainer.addView(item.binding.root, index)
        tabItems.add(index, item)
        return item
    }

    /** Draws the item at [index] selected, and only that one, and scrolls it into view. */
    fun selectTab(index: Int) {
        tabItems.forEachIndexed { i, item -> item.binding.root.isSelected = i == index }
        onTabMoved(index)
    }

    override fun findTabItem(id: Int): TabItemView? = tabItems.firstOrNull { it.tabId == id }

    /** The item at [position] when it holds tab [id], else the item of [id] wherever it is. */
    override fun tabItemAt(position: Int, id: Int): TabItemView? =
        tabItems.getOrNull(position)?.takeIf { it.tabId == id } ?: findTabItem(id)

    /** Scrolls the row so the item now at [index] is in view. */
    override fun onTabMoved(index: Int) {
        val item = tabItems.getOrNull(index) ?: return
        binding.root.post { binding.root.smoothScrollTo(item.binding.root.left, 0) }
    }

    override fun getView(): View = binding.root

    override fun getBehavior(): ToolbarBehavior = toolbarBehavior

    override fun setBehavior(behavior: ToolbarBehavior) {
        toolbarBehavior = behavior
        binding.tabContainer.orientation =
            if (behavior == ToolbarBehavior.VERTICAL) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
    }

    override fun setOpacity(alpha: Int) {
        binding.root.background?.alpha = alpha
    }

    override fun isVisible(): Boolean = binding.root.visibility == View.VISIBLE

    override fun setVisible(visible: Boolean) {
        binding.root.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
