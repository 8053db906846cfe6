/*
 * Shows breadcrumbs as a RecyclerView whose text and icon colors come from styled attributes with
 * white-based defaults. The icon color feeds the item decoration, and item animations are turned
 * off.
 */
package jp.prideto.berrybrowser.bookmark.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import jp.prideto.berrybrowser.R
import unnamed.BreadcrumbsItemDecoration

class BreadcrumbsView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    val currentTextColor: Int
    val otherTextColor: Int
    private val iconColor: Int

    init {
        val arr = context.theme.obtainStyledAttributes(attrs, R.styleable.BreadcrumbsView, 0, 0)
        currentTextColor = arr.getColor(R.styleable.BreadcrumbsView_breadcrumbsCurrentTextColor, context.getColor(android.R.color.white))
        // The default keeps the RGB of white and replaces its alpha byte with the one in the
        // constant, giving a translucent white.
        otherTextColor = arr.getColor(R.styleable.BreadcrumbsView_breadcrumbsOtherTextColor, (context.getColor(android.R.color.white) and 0x00FFFFFF) or 0xB3000000.toInt())
        // Without its own attribute, the icon takes the already resolved otherTextColor.
        iconColor = arr.getColor(R.styleable.BreadcrumbsView_breadcrumbsIconColor, otherTextColor)
        arr.recycle()

        addItemDecoration(BreadcrumbsItemDecoration(context, iconColor))

        itemAnimator = null
    }
}
