package jp.prideto.berrybrowser.browser.widget

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

class TopCropImageView(context: Context, attrs: AttributeSet?): AppCompatImageView(context, attrs) {
    init {
        // MATRIX is required for imageMatrix to be applied.
        scaleType = ImageView.ScaleType.MATRIX
    }

    /**
     * The matrix is rebuilt from the measured size before every frame change.
     */
    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val matrix = imageMatrix
        val drawable = drawable ?: return super.setFrame(l, t, r, b)

        val vWidth = measuredWidth - paddingLeft - paddingRight
        val vHeight = measuredHeight - paddingTop - paddingBottom
        val dHeight = drawable.intrinsicHeight
        val dWidth = drawable.intrinsicWidth

        // Scale so the image covers the view, keeping its top edge in place
        val scale =
                if (drawable.intrinsicWidth * vHeight.toFloat() > drawable.intrinsicHeight * vWidth.toFloat())
                    vHeight / dHeight.toFloat()
                else
                    vWidth / dWidth.toFloat()

        val dy = 0f
        // The source spans vWidth / scale across and vHeight / scale from the top. For a
        // 1000x500 view and a 2000x2000 drawable, the scale is 0.5 and the source height is 1000,
        // so the top half fills the view.
        val src = RectF(0F, dy, vWidth / scale, vHeight / scale)
        val dst = RectF(0F, 0F, vWidth.toFloat(), vHeight.toFloat())
        matrix.setRectToRect(src, dst, Matrix.ScaleToFit.FILL)
        // Assigning the matrix back is what makes the view apply the change.
        imageMatrix = matrix

        return super.setFrame(l, t, r, b)
    }
}
