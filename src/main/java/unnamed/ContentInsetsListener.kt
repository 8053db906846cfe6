package unnamed

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Applies the system-bar insets of an edge-to-edge activity as padding. kind 5 (AppHelpers'
 * applyInsetsToActivity): the app bar takes the top and side insets, the bottom navigation view, or
 * the content when there is none, the bottom one. kind 15 (setupEdgeToEdgeContent): the content
 * takes all four.
 */
class ContentInsetsListener(
    private val appBar: View?,
    private val bNav: View?,
    private val content: View,
    private val kind: Int,
) : OnApplyWindowInsetsListener {

    constructor(content: View, kind: Int) : this(null, null, content, kind)

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // 519 = system bars and display cutout, as in the other insets listeners.
        val bars = insets.getInsets(519)
        when (kind) {
            5 -> {
                val appBar = appBar ?: view
                // Paddings are set, not added, so repeated dispatches do not stack.
                appBar.setPadding(bars.left, bars.top, bars.right, appBar.paddingBottom)
                val bottomView = bNav ?: content
                bottomView.setPadding(bottomView.paddingLeft, bottomView.paddingTop, bottomView.paddingRight, bars.bottom)
            }
            else -> content.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        }
        // CONSUMED keeps the children from applying the same insets again.
        return WindowInsetsCompat.CONSUMED
    }
}
