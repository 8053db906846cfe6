/*
 * Lays out as a ConstraintLayout and then, on Android Q and newer, sets system gesture exclusion
 * bands on the left edge, the right edge, both or neither, as systemGestureExclusion selects.
 */
package jp.prideto.berrybrowser.widget.browser

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.ViewUtils

open class RootLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    enum class SystemGestureExclusion {
        NONE,
        LEFT,
        RIGHT,
        LEFT_AND_RIGHT,
    }

    private val leftRect = Rect()
    private val rightRect = Rect()
    private val bottomReserve = ViewUtils.dpToPx(200)

    /**
     * A change is applied on the next layout pass.
     */
    var systemGestureExclusion: SystemGestureExclusion = SystemGestureExclusion.NONE

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        val width = r - l
        // The band runs from t+pad to b-pad, so it is about bottomReserve tall and vertically
        // centred. For example, 1000 px of height with a 400 px reserve gives height 600 and pad
        // 300, a band over the middle 400 px; a view shorter than the reserve gets pad 0 and a
        // full-height band.
        val height = (b - t - bottomReserve).coerceAtLeast(0)
        val pad = height / 2
        // Each band is a third of the width, for example 300 px of a 900 px view.
        val tripleWidth = width / 3
        val rects = when (systemGestureExclusion) {
            SystemGestureExclusion.NONE -> emptyList()
            SystemGestureExclusion.LEFT -> {
                leftRect.set(l, t + pad, l + tripleWidth, b - pad)
                listOf(leftRect)
            }
            SystemGestureExclusion.RIGHT -> {
                rightRect.set(r - tripleWidth, t + pad, r, b - pad)
                listOf(rightRect)
            }
            SystemGestureExclusion.LEFT_AND_RIGHT -> {
                leftRect.set(l, t + pad, l + tripleWidth, b - pad)
                rightRect.set(r - tripleWidth, t + pad, r, b - pad)
                listOf(leftRect, rightRect)
            }
        }
        // systemGestureExclusionRects exists only from API 29, so older versions set no bands.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            systemGestureExclusionRects = rects
        }
    }
}
