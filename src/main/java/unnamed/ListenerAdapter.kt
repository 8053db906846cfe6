// TabLayout's tab-selected listener in the two forms SpeedDialExplorerActivity creates: kind 0 hands the selected tab to
// its handler (as TabSelectedListenerAdapter does), kind 1 shows the selected tab's page in the ViewPager2 (the pager
// listener TabLayoutMediator installs, which the explorer's own mediator code stands in for).
package unnamed

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

class ListenerAdapter(private val target: Any?, private val kind: Byte) : TabLayout.OnTabSelectedListener {
    @Suppress("UNCHECKED_CAST")
    override fun onTabSelected(tab: TabLayout.Tab) {
        when (kind.toInt()) {
            1 -> (target as ViewPager2).setCurrentItem(tab.position, true)
            else -> (target as (TabLayout.Tab) -> Any?).invoke(tab)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
