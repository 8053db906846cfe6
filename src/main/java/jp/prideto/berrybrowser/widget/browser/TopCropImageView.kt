package jp.prideto.berrybrowser.widget.browser

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView
import unnamed.CompatImageView

/**
 * Scales the image to fill the view while keeping its top edge aligned.
 */
class TopCropImageView(context: Context, attrs: AttributeSet?) : CompatImageView(context, attrs, 0) {
    init {
        // MATRIX is required for the imageMatrix set in setFrame to take effect.
        scaleType = ImageView.ScaleType.MATRIX
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val vWidth = (measuredWidth - (paddingRight + paddingLeft)).toFloat()
        val vHeight = (measuredHeight - (paddingBottom + paddingTop)).toFloat()
        val drawable = drawable ?: return super.setFrame(l, t, r, b)
        val dWidth = drawable.intrinsicWidth.toFloat()
        val dHeight = drawable.intrinsicHeight.toFloat()
        val scale: Float
        // This compares aspect ratios by cross-multiplying, which avoids division.
        scale = if (dWidth * vHeight > vWidth * dHeight) {
            vHeight / dHeight
        } else {
            vWidth / dWidth
        }
        // Only the top-left vWidth/scale by vHeight/scale of the drawable is mapped, so overflow is
        // cut from the bottom or right. For example, a 100x400 drawable in a 200x300 view gives scale 2, so the top 150
        // px are used.
        val drawableRect = RectF(0f, 0f, vWidth / scale, vHeight / scale)
        val viewRect = RectF(0f, 0f, vWidth, vHeight)
        imageMatrix = imageMatrix.apply {
            setRectToRect(drawableRect, viewRect, Matrix.ScaleToFit.FILL)
        }
        return super.setFrame(l, t, r, b)
    }
}
