package jp.prideto.berrybrowser.browser

import android.view.MotionEvent
import android.view.View
import java.lang.reflect.Proxy
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.BaseActivity
import unnamed.ScrollHandleController
import unnamed.ScrollHandleTouchListener
import unnamed.WebViewTab

/** The fast scroll handle: dragging it scrolls the page to the same fraction; turning it off hides it. */
@RunWith(RobolectricTestRunner::class)
class FastScrollerTest {
    class Screen : BaseActivity()

    @Test
    fun draggingTheHandleScrollsThePage() {
        val scroller = ScrollHandleController(Robolectric.buildActivity(Screen::class.java).get())
        val root = scroller.binding.root
        val handle = scroller.binding.scrollHandle
        handle.layoutParams = handle.layoutParams.apply { height = 100 }
        root.measure(View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 50, 1000)
        // A page 4000 px long, 1000 px of it in view: 3000 px to scroll.
        var offset = 0
        val tab = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WebViewTab::class.java)) { _, method, args ->
            when (method.name) {
                "computeVerticalScrollRange" -> 4000
                "computeVerticalScrollExtent" -> 1000
                "computeVerticalScrollOffset" -> offset
                "scrollBy" -> { offset += args[1] as Int; null }
                else -> null
            }
        } as WebViewTab
        val listener = ScrollHandleTouchListener(scroller, Ref.ObjectRef(), Ref.ObjectRef(), tab)

        listener.onTouch(handle, touch(MotionEvent.ACTION_DOWN, 0f))
        assertTrue(scroller.dragging && handle.isPressed)
        // Half of the 900 px track.
        listener.onTouch(handle, touch(MotionEvent.ACTION_MOVE, 450f))
        assertEquals(450f, handle.translationY)
        assertEquals(1500, offset)
        // Past the end of the track the handle stops at its end and the page at its bottom.
        listener.onTouch(handle, touch(MotionEvent.ACTION_MOVE, 2000f))
        assertEquals(900f, handle.translationY)
        assertEquals(3000, offset)
        listener.onTouch(handle, touch(MotionEvent.ACTION_UP, 2000f))
        assertFalse(scroller.dragging || handle.isPressed)

        scroller.setEnabled(false)
        assertFalse(scroller.isEnabled)
        assertEquals(View.GONE, root.visibility)
    }

    private fun touch(action: Int, y: Float) = MotionEvent.obtain(0, 0, action, 10f, y, 0)
}
