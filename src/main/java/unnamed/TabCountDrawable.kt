package unnamed

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable

/**
 * A text drawn centered in its bounds, laid over a toolbar icon (LayerDrawable); the text takes the
 * drawable's tint. [TabCountDrawable] shows the number of tabs, [ZoomLevelDrawable] the text zoom.
 */
open class TextIconDrawable(private val text: String) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textAlign = Paint.Align.CENTER
        typeface = Typeface.DEFAULT_BOLD
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        if (bounds.isEmpty) return
        // Longer texts get a smaller size so they stay inside the icon.
        paint.textSize = bounds.height() * (if (text.length <= 2) 0.4f else 0.3f)
        val y = bounds.exactCenterY() - (paint.descent() + paint.ascent()) / 2
        canvas.drawText(text, bounds.exactCenterX(), y, paint)
    }

    override fun setTintList(tint: ColorStateList?) {
        paint.color = tint?.getColorForState(state, tint.defaultColor) ?: Color.BLACK
        invalidateSelf()
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}

/** The number of open tabs over the tabs icon. */
class TabCountDrawable(count: Int) : TextIconDrawable(count.toString())
