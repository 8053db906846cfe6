/*
 * Constraint layout that, after each layout pass, asks the system to exclude its back gesture from
 * vertically centered bands at the left edge, the right edge, or both, as chosen by
 * systemGestureExclusion. The two rectangles are reused across layouts. They are handed to the
 * system only on Android Q and later.
 */
package jp.prideto.berrybrowser.browser.widget

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.dpToPx

class RootLayout(context: Context, attrs: AttributeSet?): ConstraintLayout(context, attrs) {

    private val leftRect = Rect()
    private val rightRect = Rect()
    /**
     * Sets the height of each band: the remaining height is split evenly above and below it.
     */
    private val bottomBarHeight = dpToPx(200)

    /**
     * A change takes effect at the next layout pass.
     */
    var systemGestureExclusion = ExclusionMode.NONE

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        // Vertically centered bands, a third of the width wide, at the chosen edges
        val width = r - l
        // Each margin is half of what is left after removing the band height. For example, if 200
        // dp is 600 px and the view is 2000 px tall, each margin is 700, so bands span 700 to
        // 1300. A view shorter than the band gets margins of 0 and full-height bands.
        val height = ((b - t - bottomBarHeight).takeIf { it >= 0 } ?: 0) / 2
        val gestureWidth = width / 3

        val list = when (systemGestureExclusion) {
            ExclusionMode.NONE ->
                listOf<Rect>()
            ExclusionMode.LEFT ->
                listOf(leftRect.apply { set(l, t + height, l + gestureWidth, b - height) })
            ExclusionMode.RIGHT ->
                listOf(rightRect.apply { set(r - gestureWidth, t + height, r, b - height) })
            ExclusionMode.LEFT_AND_RIGHT -> {
                val top = t + height
                val bottom = b - height
                leftRect.set(l, top, l + gestureWidth, bottom)
                rightRect.set(r - gestureWidth, top, r, bottom)

                listOf(leftRect, rightRect)
            }
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
            return
        // NONE passes an empty list, which clears any earlier exclusion.
        systemGestureExclusionRects = list
    }

    enum class ExclusionMode {
        NONE,
        LEFT,
        RIGHT,
        LEFT_AND_RIGHT,
    }
}
