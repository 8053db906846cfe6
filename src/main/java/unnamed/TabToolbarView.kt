package unnamed

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import jp.prideto.berrybrowser.browser.BrowserActivity
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

/**
 * The browser window's [TabToolbar]: a scrolling row with one [TabItemView] per tab, in the tab
 * manager's order. [tabItems] stays index-aligned with the row's children. Tapping an item selects
 * its tab. The window shows [TabBar] (start / end buttons around its tab list):
 * its buttons and tab gestures are loaded here (DeleteItemAction kind 24, as UrlToolbarView starts the
 * URL bar's load) and its rows follow the row's items, which the window's own lines add, move and remove.
 */
class TabToolbarView(val activity: BrowserActivity, val listener: TabToolbarListener) : TabToolbar {
    val binding = TabToolbarBinding.inflate(activity.layoutInflater, null)
    val tabItems = ArrayList<TabItemView>()
    private var toolbarBehavior = ToolbarBehavior.HORIZONTAL
    val tabBar = TabBar(activity, activity, activity.toolbarDaoLazy.value as PreferenceRepository, activity.get<WebFeatureFlags>())
    private val handler = Handler(Looper.getMainLooper())
    private val sync = Runnable { syncBar() }

    init {
        activity.lifecycleScope.launch { DeleteItemAction(24, null, tabBar).invoke(this) }
        binding.tabContainer.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View?) = requestSync()
            override fun onChildViewRemoved(parent: View?, child: View?) = requestSync()
        })
    }

    /** The bar's rows are rebuilt once the current change is done (a move removes and re-adds an item's view). */
    fun requestSync() {
        handler.removeCallbacks(sync)
        handler.post(sync)
    }

    /** One bar row per tab, in the tab manager's order (the live tab, else its stored entry), the current tab's selected. */
    fun syncBar() {
        val tabs = activity.tabManager
        val current = tabs.currentTab?.id
        tabBar.setTabs(tabs.getTabData().map { entry -> tabs.findTab((entry as EntryPayload).id) ?: EntryWrapper(entry) })
        for (row in tabBar.adapter.data) row.selected = row.tabId == current
        tabBar.adapter.i()
        tabBar.scrollToTab(tabBar.adapter.data.indexOfFirst { it.selected })
    }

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
        requestSync()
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

    override fun getView(): View = tabBar.getView()

    override fun getBehavior(): ToolbarBehavior = toolbarBehavior

    override fun setBehavior(behavior: ToolbarBehavior) {
        toolbarBehavior = behavior
        binding.tabContainer.orientation =
            if (behavior == ToolbarBehavior.VERTICAL) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
    }

    override fun setOpacity(alpha: Int) {
        tabBar.getView().background?.alpha = alpha
    }

    override fun isVisible(): Boolean = tabBar.getView().visibility == View.VISIBLE

    override fun setVisible(visible: Boolean) {
        tabBar.setVisible(visible)
    }
}
