/*
 * Draws stroke gestures over a frame's content: a GestureOverlay sits above the inflated children,
 * and each touch is copied, shifted down by verticalOffset, passed to onDispatchTouchEventListener
 * and fed to the overlay, while the original still reaches the children. Once gestureInProgress is
 * true the overlay gets nothing until the next ACTION_DOWN.
 */
package jp.prideto.berrybrowser.view_browser

import android.content.Context
import android.gesture.GestureOverlayView
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import jp.prideto.berrybrowser.R
import unnamed.GestureListener
import unnamed.GestureOverlay
import unnamed.AppContainer
import unnamed.TouchDispatchListener
import unnamed.dp

class GestureFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val gestureOverlay = GestureOverlay(context).apply {
        AppContainer.instance.browserSettings.also { settings ->
            isGestureVisible = settings.getStrokeGestureVisible()
        }

        // Interception is off so the overlay takes no events from the children.
        setEventsInterceptionEnabled(false)
        setFadeOffset(1.toLong())
        setFadingEdgeLength(1.dp)
        setGestureColor(context.getColor(R.color.gesture))
        setUncertainGestureColor(context.getColor(R.color.gesture_uncertain))
        setGestureStrokeWidth(8f)

        addOnGestureListener(GestureListener(this@GestureFrameLayout))
    }
    private val touchSlop = ViewConfiguration.get(context).scaledPagingTouchSlop

    var onDispatchTouchEventListener: TouchDispatchListener? = null
    var gestureInProgress = false

    var isGestureEnabled: Boolean
        get() = gestureOverlay.isEnabled
        set(value) {
            gestureOverlay.isEnabled = value
        }

    var verticalOffset: Int = 0
        set(value) {
            field = value
            // The overlay moves up by the offset while events move down by it: with 50, a touch at
            // y 100 reaches the overlay as y 150, which is drawn at 100.
            gestureOverlay.translationY = -value.toFloat()
        }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Copy so the shift does not alter the event the children get.
        val event = MotionEvent.obtain(ev)

        event.offsetLocation(0f, verticalOffset.toFloat())
        onDispatchTouchEventListener?.onDispatch(event)

        if (event.action == MotionEvent.ACTION_DOWN) {
            gestureInProgress = false
        }
        if (!gestureInProgress && isGestureEnabled) {
            gestureOverlay.handleTouch(event)
        }

        event.recycle();

        return super.dispatchTouchEvent(ev)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Index childCount puts it last, drawn above every inflated child.
        addView(gestureOverlay, childCount)
    }

    fun setOnGesturePerformedListener(listener: GestureOverlayView.OnGesturePerformedListener?) {
        gestureOverlay.removeAllOnGesturePerformedListeners()
        listener?.let {
            gestureOverlay.addOnGesturePerformedListener(it)
        }
    }
}
