/*
 * Runs one of several layout reactions, chosen by kind, against target, which is usually a screen
 * or a fragment. Most kinds remove the listener on their first call, so they run once after the
 * view has been measured. Kind 5 and the default kind stay attached and run on every layout pass.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.gesture.ui.activity.StrokeEditActivity
import jp.prideto.berrybrowser.speeddial.ui.activity.SpeedDialExplorerActivity
import jp.prideto.berrybrowser.widget_view.SemicirclePieMenu
import kotlinx.coroutines.launch

class LayoutChangeListener(
    @JvmField val target: Any,
    @JvmField val kind: Byte,
) : View.OnLayoutChangeListener
{
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        when (kind.toInt()) {

            0 -> throw NullPointerException()

            1 -> {
                view.removeOnLayoutChangeListener(this)
                val fragment = target as BrowserActivity
                // Nothing is reloaded when no page is current.
                val page = fragment.tabsManager.currentPage
                if (page != null) {
                    fragment.navigationState.cookieStore.needsReload(page)
                }
            }

            2 -> {
                val fragment = target as PageListFragment
                view.removeOnLayoutChangeListener(this)

                // one column per 80dp of width, after a 32dp margin
                val columnSize =
                    (UiHelpers.roundToInt(pxToDp(view.width, CommonUtils.density())) - 32) / 80
                // For example, a view 400dp wide gives (400 - 32) / 80 = 4 columns by integer
                // division. A view 100dp wide gives 68 / 80 = 0, which is raised here to 1.
                val spanCount = if (columnSize >= 1) columnSize else 1

                fragment.binding.recycler.layoutManager = GridLayoutManager(view.context, spanCount)
            }

            3 -> {
                view.removeOnLayoutChangeListener(this)
                val fragment = target as MainSettingsHostFragment

                val searchable = fragment.requireView() as SearchableFragment
                // The back callback is enabled only when the view is both selected and active.
                val enabled = searchable.selected && searchable.isActive
                fragment.navigationCallback.isEnabled = enabled
            }

            4 -> {
                view.removeOnLayoutChangeListener(this)
                val fragment = target as HttpExchange
                val holder = fragment.binding as ItemBinding
                val pieMenu = holder.firstView as SemicirclePieMenu
                val label = holder.secondView as TextView
                // Centres the label vertically on the pie menu: a label 40px high gets y = centerY
                // - 20. It is made visible only after it has been placed.
                label.y = pieMenu.centerY - label.height / 2
                label.visibility = View.VISIBLE
            }

            5 -> {
                // appcompat's SearchView (adjustDropDownSizeAndPosition, on its private mSearchSrcTextView/mDropDownAnchor) sizes and places its suggestion drop-down itself on each layout of the anchor; no public call does it (block in build-tools/library-kinds).
            }

            6 -> {
                view.removeOnLayoutChangeListener(this)
                val contract = target as SpeedDialExplorerActivity
                val toolbar = contract.binding.viewPager
                val layoutParams = toolbar.layoutParams as ViewGroup.MarginLayoutParams
                val headerHeight = contract.binding.appBarLayout.height
                // The view pager's top margin is set to the measured app bar height, so the pager
                // starts below the header. Reassigning layoutParams applies the change.
                layoutParams.topMargin = headerHeight
                toolbar.layoutParams = layoutParams
            }

            7 -> {
                view.removeOnLayoutChangeListener(this)
                val fragment = target as HomePageView
                fragment.updateSpanCount(false)
            }

            8 -> {
                view.removeOnLayoutChangeListener(this)
                val fragment = target as StrokeEditActivity
                // The coroutine runs in the activity's lifecycleScope, so it is cancelled when
                // that lifecycle is destroyed.
                fragment.lifecycleScope.launch(block = BrowserTaskCoroutine(6, null, fragment))
            }

            9 -> {
                view.removeOnLayoutChangeListener(this)
                val sheet = target as TabSwitcherDialog2
                // The adapter gets a copy of browserTabs, so later changes to that list do not
                // alter the adapter's items.
                sheet.adapter.setItems(ArrayList(sheet.browserTabs))
                // post defers SwitchRunnable until after the current layout pass.
                sheet.binding.recyclerView.post(SwitchRunnable(sheet, 21))
            }

            else -> {
                val state = target as HeaderState
                // Only the x coordinate of the on-screen location is kept. The visible display
                // frame is written into the state's own Rect.
                val savedLocation = IntArray(2)
                view.getLocationOnScreen(savedLocation)
                state.screenX = savedLocation[0]
                view.getWindowVisibleDisplayFrame(state.visibleFrame)
            }
        }
    }
}
