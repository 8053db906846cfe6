// A tab's touch callback (a (MotionEvent) -> Boolean such as TouchForwarder) as the TouchInterceptor a page's ContentLayout
// asks: BrowserViewAdapter.setTouchListener and ContentLayoutAdapter.bindTouchInterceptor set it together with a touch
// listener that consumes every touch, so the callback sees each touch first and a touch it consumes does not reach the
// page (as HookWebView does for a web page). Written from those callers.
package unnamed

import android.view.MotionEvent

class TouchInterceptorWrapper(private val callback: Function1<*, *>) : TouchInterceptor {
    @Suppress("UNCHECKED_CAST")
    private fun consumes(event: MotionEvent): Boolean = (callback as (MotionEvent) -> Any?)(event) == true

    override fun intercept(event: MotionEvent): Boolean = consumes(event)

    override fun handleTouch(event: MotionEvent): Boolean = consumes(event)
}
