/*
 * CoordinatorLayout that never intercepts touch events, so touches always reach its children and
 * its behaviors cannot take them over.
 */
package jp.prideto.berrybrowser.widget.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.coordinatorlayout.widget.CoordinatorLayout

class ToolbarCoordinatorLayout(context: Context, attrs: AttributeSet?) : CoordinatorLayout(context, attrs) {
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false
}
