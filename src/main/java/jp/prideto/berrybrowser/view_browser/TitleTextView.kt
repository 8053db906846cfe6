/*
 * Shows one line of text fitted to the view's current width, with optional square icons on the
 * left and right. The unclipped text is kept in fullText and refitted after every measure and icon
 * change; icons wait for a finished layout, because their size comes from the view's height.
 */
package jp.prideto.berrybrowser.view_browser

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.google.android.material.textview.MaterialTextView

class TitleTextView(context: Context, attrs: AttributeSet?) : MaterialTextView(context, attrs) {
    private var fullText: CharSequence? = null

    init {
        setLines(1)
    }

    var leftIcon: Drawable? = null
        set(value) {
            field = value
            applyIcons()
            requestLayout()
        }
    var rightIcon: Drawable? = null
        set(value) {
            field = value
            applyIcons()
            requestLayout()
        }
    var leftIconTint: Int? = null
        set(value) {
            field = value
            applyIconTints()
        }
    var rightIconTint: Int? = null
        set(value) {
            field = value
            applyIconTints()
        }

    /**
     * Slots 0 and 2 are left and right; top and bottom go back unchanged.
     */
    private fun applyIconTints() {
        val drawables = compoundDrawables
        val t0 = drawables[0]
        val t1 = drawables[1]
        val t2 = drawables[2]
        val t3 = drawables[3]
        leftIconTint?.let {
            t0?.setTint(it)
        }
        rightIconTint?.let {
            t2?.setTint(it)
        }
        setCompoundDrawables(t0, t1, t2, t3)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Refitting here uses the measuredWidth just set by super.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Call the overridden variant of setText()
        setText(fullText)
    }

    private fun applyIcons() {
        // Before the first layout, or with one pending, height is not final, so a listener that
        // removes itself after one call sets the icons.
        if (!ViewCompat.isLaidOut(this) || isLayoutRequested) {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    // isLayoutRequested is still true while layout listeners run, so the icons
                    // are set here without the check above.
                    setIcons()
                }
            })
            return
        }
        setIcons()
    }

    private fun setIcons() {
        if (leftIcon != null || rightIcon != null) {
            // Height 48 with padding 8 top and bottom gives 32 by 32 icons; explicit bounds are
            // needed because setCompoundDrawables draws with each drawable's own bounds.
            val iconSize = height - paddingTop - paddingBottom
            leftIcon?.setBounds(0, 0, iconSize, iconSize)
            rightIcon?.setBounds(0, 0, iconSize, iconSize)
            leftIconTint?.let {
                leftIcon?.setTint(it)
            }
            rightIconTint?.let {
                rightIcon?.setTint(it)
            }
        }

        val drawables = compoundDrawables
        val t1 = drawables[1]
        val t3 = drawables[3]

        // New compound drawables change totalPaddingLeft and totalPaddingRight, so the text is
        // refitted to the width left.
        setCompoundDrawables(leftIcon, t1, rightIcon, t3)
        // Call the overridden variant of setText()
        setText(fullText)
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType) {
        fullText = text
        // measuredWidth is 0 before the first measure, so text set then shows as nothing until
        // onMeasure fits it again.
        val maxWidth = measuredWidth - totalPaddingLeft - totalPaddingRight
        val truncated = if (text?.toString().isNullOrBlank()) {
            // Blank text is capped at 2048 characters and ellipsized at the end; empty text
            // becomes null.
            text?.take(2048)?.takeIf { it.isNotEmpty() }?.let { truncatedText ->
                TextUtils.ellipsize(
                    truncatedText,
                    paint,
                    maxWidth.toFloat(),
                    TextUtils.TruncateAt.END
                )
            }
        } else {
            text?.take(2048)?.takeIf { it.isNotEmpty() }?.let { truncatedText ->
                val measuredWidth = paint.measureText(truncatedText, 0, truncatedText.length)
                // Text that fits is kept; otherwise breakText counts the characters that fit from
                // the start, so the rest is cut with no ellipsis.
                if (measuredWidth <= maxWidth.toFloat()) {
                    truncatedText
                } else {
                    truncatedText.take(
                        paint.breakText(
                            truncatedText, 0, truncatedText.length,
                            true, maxWidth.toFloat(), null
                        )
                    )
                }
            }
        }

        // Call the superclass setText()
        super.setText(truncated, type)
    }
}
