/*
 * Single-line text view that fits a tab title to its width. URLs are ellipsized at the end, and
 * other text is cut off at the last character that fits. The unclipped text is kept in title and
 * fitted again after every measure, once the real width is known. Icons are placed as compound
 * drawables sized to a square of the content height. They are deferred to a layout listener when
 * the view has no settled layout yet.
 */
package jp.prideto.berrybrowser.widget.toolbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView

import com.google.android.material.textview.MaterialTextView

import unnamed.IconLayoutChangeListener
import unnamed.LeftIconLayoutChangeListener
import unnamed.RightIconLayoutChangeListener
import unnamed.UrlUtils

class TabTitleTextView(context: Context, attr: AttributeSet?) : MaterialTextView(context, attr) {
    /**
     * Holds the text as last passed in, before clipping, so each re-fit starts from the full
     * string.
     */
    var title: CharSequence? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Before the first measure measuredWidth is 0, so text set earlier is fitted again here
        // with the real width.
        setText(title, BufferType.SPANNABLE)
    }

    override fun setText(text: CharSequence?, type: BufferType) {
        title = text
        // The total padding also covers the compound drawable widths, so icons shrink the space
        // left for text.
        val availableWidth = measuredWidth - totalPaddingLeft - totalPaddingRight

        // For a 300 px title in 200 px, breakText counts the characters that fit in 200 px and
        // only that prefix is shown. Empty or already fitting text passes through unchanged.
        val title = if (UrlUtils.isUrl(text?.toString())) {
            TextUtils.ellipsize(text, paint, availableWidth.toFloat(), TextUtils.TruncateAt.END)
        } else {
            // Cut the text off at the available width without an ellipsis
            text.takeIf { !it.isNullOrEmpty() }
                ?.takeIf { paint.measureText(it, 0, it.length) > availableWidth }
                ?.let {
                    var breakIndex = paint.breakText(it, 0, it.length, true, availableWidth.toFloat(), null)
                    it.take(breakIndex)
                }
                ?: text
        }

        super.setText(title, BufferType.SPANNABLE)
    }

    fun setLeftIcon(drawable: Drawable?) {
        // A height taken before layout, or while a layout is pending, may be stale, so the icon is
        // handed to a listener with side index 0 for left.
        if (!isLaidOut || isLayoutRequested) {
            // Apply the icon once the view has been laid out
            addOnLayoutChangeListener(IconLayoutChangeListener(drawable, this, 0))
        } else {
            if (drawable != null) {
                // Square bounds of the content height: a height of 48 with 8 px top and bottom
                // padding gives a 32 by 32 icon.
                var height = height - paddingTop - paddingBottom
                drawable.setBounds(0, 0, height, height)
            }
            // Only the left slot is replaced; the top, right and bottom drawables are kept.
            val (_, topDrawable, rightDrawable, bottomDrawable) = compoundDrawables
            setCompoundDrawables(drawable, topDrawable, rightDrawable, bottomDrawable)
            addOnLayoutChangeListener(LeftIconLayoutChangeListener(this))
        }
    }

    init {
        setLines(1)
    }

    fun setRightIcon(drawable: Drawable?) {
        // Same deferral as setLeftIcon, with side index 1 for right.
        if (!isLaidOut || isLayoutRequested) {
            // Apply the icon once the view has been laid out
            addOnLayoutChangeListener(IconLayoutChangeListener(drawable, this, 1))
        } else {
            if (drawable != null) {
                var height = height - paddingTop - paddingBottom
                drawable.setBounds(0, 0, height, height)
            }
            // Only the right slot is replaced; the left, top and bottom drawables are kept.
            val (leftDrawable, topDrawable, _, bottomDrawable) = compoundDrawables
            setCompoundDrawables(leftDrawable, topDrawable, drawable, bottomDrawable)
            addOnLayoutChangeListener(RightIconLayoutChangeListener(this))
        }
    }
}
