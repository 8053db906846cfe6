// Named only by SpeedDialExplorerActivity (its tab/pager hookup, Material TabLayoutMediator's steps written out) and
// TaggedObserver kind 6 (the pager adapter's observer); members from those calls.
package unnamed

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

class TabMediator {
    lateinit var tabLayout: TabLayout
    lateinit var viewPager: ViewPager2
    var isAttached = false
    var mediatorAdapter: RecyclerView.Adapter<*>? = null

    /** One tab per pager item, then the pager's current item selected (TabLayoutMediator's populate step). */
    fun populateTabsFromPagerAdapter() {
        tabLayout.removeAllTabs()
        val adapter = mediatorAdapter ?: return
        val count = adapter.itemCount
        for (i in 0 until count) {
            tabLayout.addTab(tabLayout.newTab(), false)
        }
        if (count > 0) {
            val current = minOf(viewPager.currentItem, tabLayout.tabCount - 1)
            if (current != tabLayout.selectedTabPosition) {
                tabLayout.selectTab(tabLayout.getTabAt(current))
            }
        }
    }
}
