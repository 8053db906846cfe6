package unnamed

import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.ImageView
import jp.prideto.berrybrowser.R

/**
 * A pointer drawn over the page. Dragging anywhere on the page moves it by the finger's travel, as
 * on a touchpad; a tap clicks the page under the pointer's centre. While it is shown, touches go to
 * the pointer, not to the page.
 */
class MousePointerImpl(context: Context) : MousePointer {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    val pointer = ImageView(context).apply { setImageResource(R.drawable.mouse_pointer_browser_b) }
    val overlay = FrameLayout(context).apply {
        addView(pointer, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT))
    }
    private var target: View? = null
    private var dismissOnBack = true
    private var lastX = 0f
    private var lastY = 0f
    private var moved = false

    init {
        overlay.setOnTouchListener { _, event -> onTouch(event) }
    }

    /** Shown such that the back key takes it away (the action's dismissOnBack). */
    val isShown: Boolean
        get() = isActive() && dismissOnBack

    override fun isActive(): Boolean = overlay.parent != null

    override fun attach(container: FrameLayout, target: View, dismissOnBack: Boolean) {
        if (isActive()) return
        this.target = target
        this.dismissOnBack = dismissOnBack
        container.addView(overlay, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        // The pointer starts in the middle of the page.
        pointer.x = container.width / 2f
        pointer.y = container.height / 2f
    }

    override fun detach(container: FrameLayout) {
        container.removeView(overlay)
        target = null
    }

    fun hide(container: FrameLayout) = detach(container)

    private fun onTouch(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
                moved = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - lastX
                val dy = event.y - lastY
                if (moved || dx * dx + dy * dy > touchSlop * touchSlop) {
                    moved = true
                    pointer.x = (pointer.x + dx).coerceIn(0f, (overlay.width - 1).coerceAtLeast(0).toFloat())
                    pointer.y = (pointer.y + dy).coerceIn(0f, (overlay.height - 1).coerceAtLeast(0).toFloat())
                    lastX = event.x
                    lastY = event.y
                }
            }
            MotionEvent.ACTION_UP -> if (!moved) click()
        }
        return true
    }

    /** A tap of the page at the pointer's centre, in the page view's coordinates. */
    private fun click() {
        val view = target ?: return
        val x = pointer.x + pointer.width / 2f + overlay.left - view.left
        val y = pointer.y + pointer.height / 2f + overlay.top - view.top
        val time = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, x, y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
        }
    }
}
