/*
 * Restarts Koin with a single ExtrasProvider binding, opens EditGestureActivity on a WebGesture
 * with id 7, and draws one straight stroke on its GestureOverlayView with synthetic touch events.
 * After advancing the main looper, it checks that the activity returned OK with the same item, now
 * holding a one-stroke gesture. tearDown stops Koin after each test so the next one can start its
 * own.
 */
package jp.prideto.berrybrowser.action

import android.app.Activity
import android.content.Intent
import android.gesture.GestureOverlayView
import android.os.SystemClock
import android.view.MotionEvent
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.action.item.SimpleAction
import jp.prideto.berrybrowser.gesture.model.WebGesture
import jp.prideto.berrybrowser.gesture.ui.activity.EditGestureActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.ExtrasAccessor
import unnamed.ExtrasProvider

@RunWith(RobolectricTestRunner::class)
class EditGestureActivityTest {
    @After
    fun tearDown() = stopKoin()

    /** A stroke drawn on the editor's overlay becomes the item's gesture, returned as the result. */
    @Test
    fun drawnGestureIsReturned() {
        stopKoin() // the Koin that the manifest's Application started
        // Only ExtrasProvider is bound, so anything else the activity asked Koin for would fail to
        // resolve.
        startKoin { modules(module { single<ExtrasProvider> { ExtrasAccessor() } }) }
        val intent = Intent(RuntimeEnvironment.getApplication(), EditGestureActivity::class.java)
            .putExtra("EditGestureContract.extra.ITEM", WebGesture(7, SimpleAction(6)))
        // setup takes the activity through create, start and resume, so the overlay is laid out
        // and takes touches.
        val activity = Robolectric.buildActivity(EditGestureActivity::class.java, intent).setup().get()

        val overlay = activity.findViewById<GestureOverlayView>(R.id.gestures_overlay)!!
        val start = SystemClock.uptimeMillis()
        // The stroke starts at (10, 100).
        overlay.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 10f, 100f, 0))
        // Ten moves, each 25 px to the right and 20 ms later: x goes from 35 to 260 while y stays
        // at 100, a straight 250 px stroke over 200 ms.
        for (i in 1..10) {
            overlay.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 20, MotionEvent.ACTION_MOVE, 10f + i * 25, 100f, 0))
        }
        // The up event lands at the last move's point, 20 ms later.
        overlay.dispatchTouchEvent(MotionEvent.obtain(start, start + 220, MotionEvent.ACTION_UP, 260f, 100f, 0))
        // Advancing the main looper two seconds runs callbacks the overlay posts with a delay
        // after the stroke ends, before the result is read.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val item = shadowOf(activity).resultIntent.getParcelableExtra<WebGesture>("EditGestureContract.extra.ITEM")!!
        assertEquals(7, item.id)
        // One down-to-up sequence gives exactly one stroke.
        assertEquals(1, item.gesture!!.strokesCount)
    }
}
