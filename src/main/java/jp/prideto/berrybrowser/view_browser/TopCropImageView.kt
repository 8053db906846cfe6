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
        val d = drawable ?: return super.setFrame(l, t, r, b)
        val dh = d.intrinsicHeight.toFloat()
        val dw = d.intrinsicWidth.toFloat()
        // Pick the scale that covers the view, e.g. drawable 100x200 and view 50x50: 5000 is not
        // greater than 10000, so scale is 50/100 = 0.5.
        val scale = if (dw * vh > dh * vw) {
            vh / dh
        } else {
            vw / dw
        }

        viewBounds.set(0f, 0f, vw.toFloat(), vh.toFloat())
        // The top-left vw/scale by vh/scale of the drawable is mapped, so overflow is cropped from
        // the bottom or right: 50/0.5 = 100 of 200 rows.
        drawableBounds.set(0f, 0f, vw / scale, vh / scale)

        val matrix = imageMatrix
        matrix.setRectToRect(drawableBounds, viewBounds, Matrix.ScaleToFit.FILL)
        imageMatrix = matrix

        return super.setFrame(l, t, r, b)
    }
}
