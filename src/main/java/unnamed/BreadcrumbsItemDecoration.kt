package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.prideto.berrybrowser.R

/**
 * The separator of BreadcrumbsView: the "next" icon tinted with the view's icon colour, drawn in
 * the gap left before every crumb but the first (CarouselDecoration's mode 0 in the other version).
 */
class BreadcrumbsItemDecoration(context: Context, iconColor: Int) : RecyclerView.ItemDecoration() {
    private val separator: Drawable = context.getDrawable(R.drawable.ic_tab_next)!!.mutate().apply { setTint(iconColor) }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (parent.getChildAdapterPosition(view) != 0) {
            outRect.left = separator.intrinsicWidth
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val top = parent.paddingTop + (parent.height - parent.paddingTop - parent.paddingBottom - separator.intrinsicHeight) / 2
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val left = child.right + (child.layoutParams as ViewGroup.MarginLayoutParams).rightMargin
            separator.setBounds(left, top, left + separator.intrinsicWidth, top + separator.intrinsicHeight)
            separator.draw(c)
        }
    }
}
