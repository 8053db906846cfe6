package unnamed

import android.content.Context
import android.view.View
import android.widget.LinearLayout

/**
 * The browser window's [CustomToolbar]: a bar the window places in a toolbar slot, with the
 * behavior, opacity and visibility it sets.
 */
class CustomToolbarView(val context: Context, val listener: CustomToolbarListener) : CustomToolbar {
    private val root = LinearLayout(context)
    private var toolbarBehavior: ToolbarBehavior = ToolbarBehavior.HORIZONTAL

    override fun getView(): View = root

    override fun getBehavior(): ToolbarBehavior = toolbarBehavior

    override fun setBehavior(behavior: ToolbarBehavior) {
        toolbarBehavior = behavior
        root.orientation = if (behavior == ToolbarBehavior.VERTICAL) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
    }

    override fun setOpacity(alpha: Int) {
        root.background?.alpha = alpha
    }

    override fun isVisible(): Boolean = root.visibility == View.VISIBLE

    override fun setVisible(visible: Boolean) {
        root.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
