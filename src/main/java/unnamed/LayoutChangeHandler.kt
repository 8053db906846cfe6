/*
 * Reacts to a view's layout in one of several ways, chosen by the kind code, each branch casting
 * the target to the type it expects. Most branches detach the listener first, so they run once,
 * after the first layout that reports real sizes. The else branch stays attached and records the
 * view's screen position and visible frame, while kind 4 does nothing.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import jp.prideto.berrybrowser.speeddial.ui.activity.SpeedDialExplorerActivity
import jp.prideto.berrybrowser.widget_view.SemicirclePieMenu

/**
 * A kind that doesn't match the target's runtime type fails with ClassCastException at the cast.
 */
class LayoutChangeHandler(private val kind: Int, private val target: Any) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        when (kind) {
            0 -> {
                throw NullPointerException()
            }
            1 -> {
                val fh = target as IntentChooserDialog
                view.removeOnLayoutChangeListener(this)
                // For a 360 dp wide view: 360 - 32 = 328, and 328 / 80 = 4 columns; below 112 dp
                // the quotient is 0 and max yields 1.
                val spanCount = CommonUtils.roundToInt(pxToDp(view.width, CommonUtils.displayDensity())) - 32
                // One column per 80 of the remaining width, at least one
                fh.getBinding().recyclerView.layoutManager = GridLayoutManager(fh.context, Math.max(spanCount / 80, 1))
            }
            2 -> {
                view.removeOnLayoutChangeListener(this)
                val vo = target as BackPressFragment
                val callback = vo.backPressedCallback!!
                // Enabled only while the pane is both slideable and open; a side-by-side pane
                // leaves it disabled.
                callback.isEnabled = (vo.requireView() as SlidingPaneLayout).isSlideable && (vo.requireView() as SlidingPaneLayout).isOpen
            }
            3 -> {
                view.removeOnLayoutChangeListener(this)
                val xk = target as HttpExchange
                // The overlay's height is known only after layout, so y = centerY - height / 2
                // centers it on the pie menu before it is shown.
                val d = xk.binding as ItemBinding
                (d.overlayText as TextView).y = (d.pieMenu as SemicirclePieMenu).centerY - (d.overlayText as TextView).height / 2
                (d.overlayText as TextView).visibility = View.VISIBLE
            }
            // appcompat SearchView (no public call): the library's own layout listener re-fits its suggestion drop-down; it runs it itself.
            4 -> Unit
            5 -> {
                view.removeOnLayoutChangeListener(this)
                val activity = target as SpeedDialExplorerActivity
                val layoutParams = activity.binding.viewPager.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = activity.binding.appBarLayout.height
                // Assigning the params back makes the pager lay out again, with the app bar's
                // height as its top margin.
                activity.binding.viewPager.layoutParams = layoutParams
            }
            6 -> {
                view.removeOnLayoutChangeListener(this)
                (target as SpeedDialView).updateLayout(false)
            }
            7 -> {
                view.removeOnLayoutChangeListener(this)
                val x = target as AppRepository
                x.adapter.submitList(x.getTabList().currentItems().toMutableList())
                x.binding.recyclerView.post(DispatchTask(22, x))
            }
            else -> {
                // Never detaches, so screenX and visibleFrame follow every later layout too.
                val pf = target as ItemBinding
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                pf.screenX = location[0]
                view.getWindowVisibleDisplayFrame(pf.visibleFrame)
            }
        }
    }
}
