/*
 * Restarts Koin with the application context and an ExtrasProvider binding, then opens
 * EnterSwipeActivity for a one-finger swipe on SwipeArgs with id 5. It sends a down, two moves and
 * an up to the touch area, and checks that the activity sets an OK result holding the moves RIGHT
 * then DOWN and the same item, and then finishes. tearDown stops Koin so each test starts from no
 * context.
 */
package jp.prideto.berrybrowser.action

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.action.item.FinishAction
import jp.prideto.berrybrowser.swipe.ui.activity.EnterSwipeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.Direction
import unnamed.ExtrasAccessor
import unnamed.ExtrasProvider
import unnamed.SwipeArgs
import unnamed.SwipeType

@RunWith(RobolectricTestRunner::class)
class EnterSwipeActivityTest {
    @After
    fun tearDown() = stopKoin()

    /** A drag right then down on the touch area is returned as the moves of the edited swipe. */
    @Test
    fun enteredSwipeIsReturned() {
        stopKoin() // the Koin that the manifest's Application started
        startKoin {
            // Unlike the gesture editor's setup, this Koin also gets the application as its
            // Android context.
            androidContext(RuntimeEnvironment.getApplication())
            modules(module { single<ExtrasProvider> { ExtrasAccessor() } })
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), EnterSwipeActivity::class.java)
            .putExtra("EnterSwipeActivityContract.extra.SWIPE_TYPE", SwipeType.ONE_FINGER)
            .putExtra("EnterSwipeActivityContract.extra.ITEM", SwipeArgs(5, listOf(), FinishAction(89)))
        // setup brings the activity to resumed, so its touch area accepts dispatched events.
        val activity = Robolectric.buildActivity(EnterSwipeActivity::class.java, intent).setup().get()

        val area = activity.findViewById<View>(R.id.touch_area)!!
        // The first leg moves x from 100 to 300 with y fixed, and the second moves y from 100 to
        // 300 with x fixed; screen y grows downward, so the second leg is DOWN. Each leg is 200
        // px.
        for ((action, x, y) in listOf(Triple(MotionEvent.ACTION_DOWN, 100f, 100f), Triple(MotionEvent.ACTION_MOVE, 300f, 100f),
                Triple(MotionEvent.ACTION_MOVE, 300f, 300f), Triple(MotionEvent.ACTION_UP, 300f, 300f))) {
            // Every event has down time and event time 0, so only their positions tell them apart.
            area.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        }

        // No confirm step follows the up event, so the activity sets its result from the touches
        // alone.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        // The moves come back as a Serializable ArrayList, compared by equals with the expected
        // list in order.
        assertEquals(arrayListOf(Direction.RIGHT, Direction.DOWN), result.getSerializableExtra("EnterSwipeActivityContract.extra.MOVES"))
        // The edited item is returned with its id unchanged.
        assertEquals(5, result.getParcelableExtra<SwipeArgs>("EnterSwipeActivityContract.extra.ITEM")!!.id)
        assertTrue(activity.isFinishing)
    }
}
