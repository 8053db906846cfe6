/*
 * Slides the attached view down out of sight when nested vertical content scrolls forward, and
 * back into place when it scrolls backward, as a CoordinatorLayout behavior. onStartNestedScroll
 * accepts only vertical scrolls. onNestedScroll then picks hide or show from the sign of the
 * consumed delta, or from the unconsumed delta when nothing was consumed. onLayoutChild records
 * how far hiding must move the view. The direction field stops a second animation toward the same
 * state, and any running animator is cancelled before a new one starts.
 */
package jp.prideto.berrybrowser.browser.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ScrollingView
import androidx.core.view.ViewCompat
import com.google.android.material.animation.AnimationUtils

class BottomToolbarBehavior<V : View> constructor(
        context: Context,
        attrs: AttributeSet?
) : CoordinatorLayout.Behavior<V>(context, attrs) {
    /**
     * Records where the view was last sent: UP is shown at translation 0, DOWN is hidden at
     * hideOffset. It starts UP, so the first hide always runs.
     */
    private enum class Direction {
        UP,
        DOWN,
    }

    /**
     * Holds the running animation so a reversal can cancel it. The end listener sets it back to
     * null.
     */
    private var animator: ViewPropertyAnimator? = null

    /**
     * Stays 0 until the first layout, so a hide before then leaves the view in place.
     */
    private var hideOffset = 0
    private var direction = Direction.UP

    private var toolbar: V? = null

    /**
     * Starts the translation and stores its animator. The listener clears the field once that
     * animation ends.
     */
    private fun animateTranslation(allows: V, translationY: Int, duration: Long, interpolator: TimeInterpolator) {
        animator = allows.animate()
                .translationY(translationY.toFloat())
                .setInterpolator(interpolator)
                .setDuration(duration)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        animator = null
                    }
                })
    }

    private fun hide(allows: V) {
        if (direction == Direction.DOWN) return

        animator?.let {
            it.cancel()
            allows.clearAnimation()
        }

        direction = Direction.DOWN
        // Hiding takes 50 ms and accelerates away, while showing takes 75 ms and decelerates into
        // place.
        animateTranslation(allows, hideOffset, 50, AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR)
    }

    private fun show(allows: V) {
        if (direction == Direction.UP) return

        animator?.let {
            it.cancel()
            allows.clearAnimation()
        }

        direction = Direction.UP
        animateTranslation(allows, 0, 75, AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR)
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        if (toolbar == null)
            toolbar = child
        return false
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        (child.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            // The bottom margin is added so the view leaves the screen completely. For example, a
            // 56 px tall view with an 8 px bottom margin gets a hideOffset of 64.
            hideOffset = child.measuredHeight + it.bottomMargin
        }
        // Returning false lets CoordinatorLayout lay the child out as usual; only the offset is
        // recorded here.
        return false
    }

    override fun onNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View,
                     dxConsumed: Int, dyConsumed: Int,
                     dxUnconsumed: Int, dyUnconsumed: Int, type: Int,
                     consumed: IntArray) {

        // A delta that was fully unconsumed means the content is already at its end, so the
        // leftover delta decides the direction instead.
        if (dyConsumed == 0) {
            // Only react to overscroll when the target can actually scroll
            val view = target as? ScrollingView ?: return
            val extent = view.computeVerticalScrollExtent()
            val range = view.computeVerticalScrollRange()

            // If the content fits inside its viewport, the view does not move on overscroll.
            if (range <= extent) return

            when {
                dyUnconsumed > 0 ->
                    this.hide(child)
                dyUnconsumed < 0 ->
                    this.show(child)
            }
        } else when {
            dyConsumed > 0 ->
                this.hide(child)
            dyConsumed < 0 ->
                this.show(child)
        }
    }

    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: V,
                                     directTargetChild: View, target: View,
                                     axes: Int, type: Int): Boolean {
        // Returns true only for the vertical axis alone. Returning false means this behavior
        // receives no onNestedScroll calls for that scroll.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL
    }

}
