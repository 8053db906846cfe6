package jp.prideto.berrybrowser.view_browser

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

/**
 * Resize the image preserving the aspect ratio, then display from the top. (top-crop scaling)
 */
class TopCropImageView(context: Context, attrs: AttributeSet?) :
    AppCompatImageView(context, attrs, 0) {
    private val viewBounds = RectF()
    private val drawableBounds = RectF()

    init {
        scaleType = ImageView.ScaleType.MATRIX
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val vw = measuredWidth - paddingLeft - paddingRight
        val vh = measuredHeight - paddingTop - paddingBottom
        val dh = drawable.intrinsicHeight.toFloat()
        val dw = drawable.intrinsicWidth.toFloat()
        // Pick the scale that covers the view, e.g. drawable 100x200 and view 50x50: 5000 is not
        // greater than 10000, so scale is 50/100 = 0.5.
        val scale = if (dw * vh > dh * vw) {
            vh / dh
        } else {
            vw / dw
        }

        viewBounds.set(0f, 0f, vw.toFloat(), vh.toFloat())
        // The full drawable width but only its top vh/scale rows are mapped, so the bottom is
        // cropped: 50/0.5 = 100 of 200 rows.
        drawableBounds.set(0f, 0f, dw, vh / scale)

        val matrix = imageMatrix
        matrix.setRectToRect(drawableBounds, viewBounds, Matrix.ScaleToFit.FILL)
        imageMatrix = matrix

        return super.setFrame(l, t, r, b)
    }
}
