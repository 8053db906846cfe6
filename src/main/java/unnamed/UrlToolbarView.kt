package unnamed

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import jp.prideto.berrybrowser.browser.BrowserActivity
import kotlinx.coroutines.launch

/**
 * The browser window's [UrlToolbar]: a bar showing the URL of the tab bound last ([bindTab]),
 * with the behavior, opacity and visibility the window sets. In the window it makes the bar's
 * [UrlBarModel] and starts its load (BrowserTaskContinuation2 kind 0: the URL_BAR_LEFT/RIGHT/CENTER
 * sets), whose buttons [showButtons] puts around the URL.
 */
class UrlToolbarView(val context: Context, val listener: UrlToolbarListener) : UrlToolbar {
    private val root = LinearLayout(context)
    private val urlText = TextView(context)
    private val leftButtons = LinearLayout(context)
    private val rightButtons = LinearLayout(context)
    private var toolbarBehavior: ToolbarBehavior = ToolbarBehavior.HORIZONTAL

    init {
        urlText.setSingleLine()
        urlText.ellipsize = TextUtils.TruncateAt.END
        urlText.gravity = Gravity.CENTER_VERTICAL
        root.addView(leftButtons, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
        root.addView(urlText, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        root.addView(rightButtons, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
        (context as? BrowserActivity)?.let { activity ->
            activity.lifecycleScope.launch { BrowserTaskContinuation2(UrlBarModel(activity), null, 0).invoke(this) }
        }
    }

    /**
     * One swipe button per left and right action (sized and set up from the button settings, as the
     * toolbar set-ups size theirs), each running its action's gestures through TypedHolder kind 8;
     * a tap and long tap on the URL run the centre action's press and long press.
     */
    fun showButtons(model: UrlBarModel) {
        val size = ViewUtils.dpToPx(AppPrefs.toolbarSettings().height())
        for ((container, actions) in listOf(leftButtons to model.left, rightButtons to model.right)) {
            container.removeAllViews()
            for (action in actions.orEmpty()) {
                val button = SwipeImageButton(context)
                button.setShowLongPress(AppPrefs.buttonSettings().showLongPress())
                button.setSwipeDistance(AppPrefs.buttonSettings().swipeDistance())
                button.setListener(UrlBarButtonListener(TypedHolder(model, action, button)))
                container.addView(button, LinearLayout.LayoutParams(size, LinearLayout.LayoutParams.MATCH_PARENT))
            }
        }
        val center = TypedHolder(model, model.center ?: return, urlText)
        urlText.setOnClickListener { center.onPress() }
        urlText.setOnLongClickListener { center.onLongPress(); true }
    }

    fun bindTab(tab: BrowserTab) {
        urlText.text = tab.url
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
