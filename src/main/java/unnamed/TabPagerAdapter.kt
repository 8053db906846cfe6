// SpeedDialExplorerActivity's pager adapter: written from its one call (the six constructor arguments) and
// from how the activity uses it (a ViewPager2 adapter whose pages TabMediator turns into tabs, and whose positions
// SpeedDialPositionHandler maps to the search modes: 0 to 3). The item and title providers have no members in any file, so
// a page shows the list its providers hand it: none (GUESS: four pages, each an empty suggestion-style list).
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.prideto.berrybrowser.speeddial.ui.activity.SpeedDialExplorerActivity
import kotlinx.coroutines.CoroutineScope

class TabPagerAdapter(
    @JvmField val itemProvider: TabItemProvider,
    @JvmField val titleProvider: TabTitleProvider,
    private val historyStore: HistoryStore,
    private val scope: CoroutineScope,
    @JvmField val activity: SpeedDialExplorerActivity,
    private val onItemClick: ItemActionListener,
) : RecyclerView.Adapter<TabPagerAdapter.PageHolder>() {

    /** One page: a list of the page's rows. */
    class PageHolder(@JvmField val list: RecyclerView) : RecyclerView.ViewHolder(list)

    override fun getItemCount(): Int = PAGE_COUNT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val list = RecyclerView(parent.context)
        // ViewPager2 requires each page to fill the pager.
        list.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        list.layoutManager = LinearLayoutManager(parent.context)
        return PageHolder(list)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        holder.list.adapter = BrowserListAdapter(scope, historyStore, onItemClick)
    }

    companion object {
        /** The tabs SpeedDialPositionHandler knows (positions 0 to 3). */
        const val PAGE_COUNT = 4
    }
}
