package unnamed

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import jp.prideto.berrybrowser.browser.BrowserActivity
import kotlinx.coroutines.launch

/**
 * The browser window's [CustomToolbar]: a bar the window places in a toolbar slot, with the
 * behavior, opacity and visibility it sets. In the window it makes the bar's [CustomBarHolder] and starts the
 * load of the CUSTOM_BAR set (SuspendActionTask kind 27, as UrlToolbarView starts the URL bar's), whose
 * visible items [showButtons] puts in the bar.
 */
class CustomToolbarView(val context: Context, val listener: CustomToolbarListener) : CustomToolbar {
    private val root = LinearLayout(context)
    private var toolbarBehavior: ToolbarBehavior = ToolbarBehavior.HORIZONTAL

    init {
        (context as? BrowserActivity)?.let { activity ->
            activity.lifecycleScope.launch {
                val holder = CustomBarHolder(activity.toolbarDaoLazy.value)
                SuspendActionTask(holder, null, 27).run()
                showButtons(activity, holder.actions)
            }
        }
    }

    /**
     * One swipe button per item, set up as the URL bar's (UrlToolbarView.showButtons): its gestures run through
     * TypedHolder kind 8 over a UrlBarModel of the window (only its window is read there; kind 27's UI step, UiTask 4,
     * is in no file).
     */
    fun showButtons(activity: BrowserActivity, actions: List<*>) {
        val size = ViewUtils.dpToPx(AppPrefs.toolbarSettings().height())
        root.removeAllViews()
        for (action in actions) {
            val button = SwipeImageButton(context)
            button.setShowLongPress(AppPrefs.buttonSettings().showLongPress())
            button.setSwipeDistance(AppPrefs.buttonSettings().swipeDistance())
            button.setListener(UrlBarButtonListener(TypedHolder(UrlBarModel(activity), action as SwipeAction, button)))
            root.addView(button, LinearLayout.LayoutParams(size, LinearLayout.LayoutParams.MATCH_PARENT))
        }
    }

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
