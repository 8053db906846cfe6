// Thin join: android.view.GestureDetector under its made-up name (TaggedDelegate2's BrowserActivity touch roles); c = onTouchEvent.
package unnamed

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent

open class gy5(context: Context, listener: GestureDetector.OnGestureListener) : GestureDetector(context, listener) {
    fun c(event: MotionEvent): Boolean = onTouchEvent(event)
}
