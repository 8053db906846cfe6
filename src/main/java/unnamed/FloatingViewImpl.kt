package unnamed

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import jp.prideto.berrybrowser.view_browser.FloatingFrameLayout

/**
 * The browser window's [FloatingView]: a full-size [Binding.root] that the window adds over its
 * layout, holding the draggable [Binding.frame]. It shows only while the floating view is
 * enabled in the settings ([setFloatingEnabled]) and not hidden by action 140 ([setVisible]).
 */
class FloatingViewImpl(val context: Context, val listener: FloatingViewListener) : FloatingView {
    val binding = Binding(context)
    private var floatingEnabled = false
    private var shown = true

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
            addView(frame, FrameLayout.LayoutParams(DimensionUtils.toPixels(48), DimensionUtils.toPixels(48)))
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
