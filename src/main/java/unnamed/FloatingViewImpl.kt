package unnamed

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.view_browser.FloatingFrameLayout
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch

/**
 * The browser window's [FloatingView]: a full-size [Binding.root] that the window adds over its
 * layout, holding the draggable [Binding.frame]. It shows only while the floating view is
 * enabled in the settings ([setFloatingEnabled]) and not hidden by action 140 ([setVisible]). In the window it
 * loads the FLOATING_BUTTON set (CoroutineTask kind 16 over [FloatingButtonHolder]) and
 * [showButtons] puts its visible items in the frame, as CustomToolbarView does for the custom bar.
 */
class FloatingViewImpl(val context: Context, val listener: FloatingViewListener) : FloatingView {
    val binding = Binding(context)
    private var floatingEnabled = false
    private var shown = true
    private val row = LinearLayout(context)

    init {
        binding.frame.addView(row)
        (context as? BrowserActivity)?.let { activity ->
            activity.lifecycleScope.launch {
                val holder = FloatingButtonHolder(activity.toolbarDaoLazy.value)
                suspendCoroutineUninterceptedOrReturn<Any?> { CoroutineTask(16.toByte(), null, holder).invoke(null, it) }
                showButtons(activity, holder.actions)
            }
        }
    }

    /**
     * One swipe button per item, buttonSize dp square as the project's floating bar sizes them (ToolbarSetupContinuation
     * kind 13), its gestures run as the custom bar's: TypedHolder kind 8 over a UrlBarModel of the window.
     */
    fun showButtons(activity: BrowserActivity, actions: List<*>) {
        val size = ViewUtils.dpToPx(AppPrefs.floatingToolbarSettings().buttonSize())
        row.removeAllViews()
        for (action in actions) {
            val button = SwipeImageButton(context)
            button.setShowLongPress(AppPrefs.buttonSettings().showLongPress())
            button.setSwipeDistance(AppPrefs.floatingToolbarSettings().swipeDistance)
            button.setListener(UrlBarButtonListener(TypedHolder(UrlBarModel(activity), action as SwipeAction, button)))
            row.addView(button, LinearLayout.LayoutParams(size, size))
        }
    }

    class Binding(context: Context) {
        val frame = FloatingFrameLayout(context, null).apply {
            // A plain round placeholder, dark enough to show over any page.
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(0x99000000.toInt())
            }
        }
        val root = FrameLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            addView(frame, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            frame.minimumWidth = DimensionUtils.toPixels(48)
            frame.minimumHeight = DimensionUtils.toPixels(48)
        }
    }

    fun setFloatingEnabled(enabled: Boolean) {
        floatingEnabled = enabled
        update()
    }

    fun isShowing(): Boolean = floatingEnabled && shown

    override fun isVisible(): Boolean = shown

    override fun setVisible(visible: Boolean) {
        shown = visible
        update()
    }

    private fun update() {
        binding.root.visibility = if (isShowing()) View.VISIBLE else View.GONE
    }
}
