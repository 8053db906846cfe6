package unnamed

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The browser window's [UrlToolbar]: a bar showing the URL of the tab bound last ([bindTab]),
 * with the behavior, opacity and visibility the window sets.
 */
class UrlToolbarView(val context: Context, val listener: UrlToolbarListener) : UrlToolbar {
    private val root = LinearLayout(context)
    private val urlText = TextView(context)
    private var toolbarBehavior: ToolbarBehavior = ToolbarBehavior.HORIZONTAL

    init {
        urlText.setSingleLine()
        urlText.ellipsize = TextUtils.TruncateAt.END
        urlText.gravity = Gravity.CENTER_VERTICAL
        root.addView(urlText, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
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
