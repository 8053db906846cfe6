/*
 * Hides and shows a bottom toolbar inside a CoordinatorLayout as nested content scrolls
 * vertically. Forward scrolling slides the toolbar down by its height plus bottom margin, and
 * backward scrolling brings it back to zero translation. The direction field records the last
 * requested state, so repeated events in the same direction start no new animation. The animator
 * field holds the running animation so it can be cancelled before the opposite one starts. The
 * height is captured during layout, so a slide down before the first layout moves nothing.
 */
package jp.prideto.berrybrowser.widget.toolbar

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

import com.google.android.material.animation.AnimationUtils

class BottomToolbarBehavior<V : View>(context: Context, attrs: AttributeSet?) : CoordinatorLayout.Behavior<V>(context, attrs) {
    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        // Only vertical nested scrolls are accepted, so onNestedScroll sees vertical deltas only.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL
    }

    override fun onNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray) {
        // When the content cannot scroll further, only unconsumed movement beyond 4 pixels counts:
        // dyUnconsumed 3 does nothing and 5 hides the toolbar. Any consumed movement acts at once.
        if (dyConsumed == 0) {
            if (dyUnconsumed > 4) {
                slideDown(child, true)
            } else if (dyUnconsumed < -4) {
                slideUp(child, true)
            }
        } else if (dyConsumed > 0) {
            slideDown(child, true)
        } else if (dyConsumed < 0) {
            slideUp(child, true)
        }
    }

    private var toolbarHeight = 0

    private var dependentView: View? = null
    private var animator: ViewPropertyAnimator? = null
    /**
     * Starts as UP, which assumes the toolbar begins visible, so an early slideUp does nothing.
     */
    private var direction = ScrollDirection.UP

    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        val lp = child.layoutParams
        if (lp is ViewGroup.MarginLayoutParams) {
            // Both branches return false, so the coordinator still lays out the child itself; this
            // only records the slide distance.
            toolbarHeight = child.measuredHeight + lp.bottomMargin
            return false
        } else {
            return false
        }
    }

    /**
     * Stores the child on the first call and always reports no dependency.
     */
    override fun layoutDependsOn(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        if (dependentView == null) {
            dependentView = child
        }
        return false
    }

    fun slideUp(view: View, animated: Boolean) {
        if (direction == ScrollDirection.UP) return

        // Cancelling first keeps the old and new translations from competing on the same view.
        if (animator != null) {
            // Stop the running animation
            animator!!.cancel()
            view.clearAnimation()
        }

        direction = ScrollDirection.UP
        // Showing takes 60 ms and hiding 40 ms; with animated false the duration is 0, so the
        // toolbar jumps into place.
        animateTranslation(
            view,
            0,
            if (animated) 60L else 0L,
            AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR,
        )
    }

    fun slideDown(view: View, animated: Boolean) {
        if (direction == ScrollDirection.DOWN) return

        if (animator != null) {
            // Stop the running animation
            animator!!.cancel()
            view.clearAnimation()
        }

        direction = ScrollDirection.DOWN
        animateTranslation(
            view,
            toolbarHeight,
            if (animated) 40L else 0L,
            AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR,
        )
    }

    fun animateTranslation(
        view: View,
        translationY: Int,
        duration: Long,
        interpolator: TimeInterpolator,
    ) {
        // The end listener clears animator, so a finished animation is not cancelled again.
        animator = view.animate().translationY(translationY.toFloat()).setInterpolator(interpolator)
            .setDuration(duration).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    animator = null
                }
            })
    }

    enum class ScrollDirection {
        UP, DOWN,
    }
}
