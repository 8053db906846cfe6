/*
 * Robolectric tests of the one-, two- and three-finger swipe list screens, all hosted by
 * SwipeActivity and chosen by its SWIPE_TYPE extra. Adding a swipe is a two-step chain that the
 * tests drive by hand. First, the add button starts SelectActionActivity; its result makes the
 * screen start EnterSwipeActivity with a SwipeArgs item. Second, that screen's result carries the
 * moves and makes the screen list and save the swipe. Each type saves to its own JSON file in the
 * settings directory, which is what keeps swipes across a fresh start; the last test restarts Koin
 * and the application to show this.
 */
package jp.prideto.berrybrowser.gesture

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import jp.prideto.berrybrowser.BerryBrowserApplication
import jp.prideto.berrybrowser.action.item.SimpleAction
import jp.prideto.berrybrowser.actions_impl.ui.activity.SelectActionActivity
import jp.prideto.berrybrowser.swipe.ui.activity.EnterSwipeActivity
import jp.prideto.berrybrowser.swipe.ui.activity.SwipeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import unnamed.Direction
import unnamed.FileDirectoryProvider
import unnamed.MeasurementHolder
import unnamed.SwipeArgs
import unnamed.SwipeFragment
import unnamed.SwipeType
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SwipeListScreenTest {
    /** berry://swipe-one-finger's list: add -> action picked -> swipe entered; the new swipe is listed and saved. */
    @Test
    fun enteredSwipeIsListedAndSaved() {
        val context = RuntimeEnvironment.getApplication()
        // ONE_FINGER selects the list that is saved to swipe_gestures_one.json.
        val intent = Intent(context, SwipeActivity::class.java).putExtra("SwipeActivity.extra.SWIPE_TYPE", SwipeType.ONE_FINGER)
        val activity = Robolectric.buildActivity(SwipeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.single() as SwipeFragment

        // getBinding32() gives the fragment's view binding; its add button starts the action
        // picker.
        fragment.getBinding32().fab.performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SelectActionActivity::class.java.name, pick.intent.component?.className)
        // Passes the picker's request bundle back untouched under the contract's DATA key,
        // together with action 6.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent()
            .putExtra("SelectActionContract.extra.ACTION", SimpleAction(6))
            .putExtra("SelectActionContract.extra.DATA", pick.intent.getBundleExtra("SelectActionActivity.extra.DATA")))
        // Draining the looper lets the screen react to the picked action by starting the swipe
        // entry screen.
        shadowOf(Looper.getMainLooper()).idle()
        val enter = shadowOf(activity).nextStartedActivityForResult
        assertEquals(EnterSwipeActivity::class.java.name, enter.intent.component?.className)
        // The item handed to the entry screen is read so it can be returned unchanged; its id is
        // what the file is searched for.
        val item = enter.intent.getParcelableExtra<SwipeArgs>("EnterSwipeActivityContract.extra.ITEM")!!
        // The result returns the moves RIGHT then DOWN, together with that item.
        shadowOf(activity).receiveResult(enter.intent, Activity.RESULT_OK, Intent()
            .putExtra("EnterSwipeActivityContract.extra.MOVES", arrayListOf(Direction.RIGHT, Direction.DOWN))
            .putExtra("EnterSwipeActivityContract.extra.ITEM", item))
        shadowOf(Looper.getMainLooper()).idle()

        // The collection now holds exactly one swipe, carrying the picked action 6.
        assertEquals(6, fragment.getCollection().single().action.id)
        assertEquals(1, fragment.getBinding32().recyclerView.adapter!!.itemCount)
        val file = File(GlobalContext.get().get<FileDirectoryProvider>().getDirectory("settings"), "swipe_gestures_one.json")
        val end = System.currentTimeMillis() + 20_000
        // Polls up to 20 s until the file exists and contains the new swipe's id.
        while (!(file.exists() && file.readText().contains("${item.id}")) && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(file.exists() && file.readText().contains("${item.id}"))
    }

    /** A swipe saved by an earlier run (swipe_gestures_one.json) is listed when the app's list screen first opens. */
    @Test
    fun storedSwipeIsListedAtAFreshStart() {
        val context = RuntimeEnvironment.getApplication()
        // processList runs to completion inside runBlocking before the screen opens, storing swipe
        // 7 with moves LEFT, UP and action 6 in the one-finger file.
        runBlocking { MeasurementHolder(GlobalContext.get().get<FileDirectoryProvider>(), "swipe_gestures_one.json")
            .processList(listOf(SwipeArgs(7, listOf(Direction.LEFT, Direction.UP), SimpleAction(6)))) }
        val intent = Intent(context, SwipeActivity::class.java).putExtra("SwipeActivity.extra.SWIPE_TYPE", SwipeType.ONE_FINGER)
        val activity = Robolectric.buildActivity(SwipeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.single() as SwipeFragment
        // The fresh screen must list only swipe 7, read from that file.
        assertEquals(7, fragment.getCollection().single().id)
        assertEquals(1, fragment.getBinding32().recyclerView.adapter!!.itemCount)
    }

    /** A swipe entered on the two- and on the three-finger screen is listed there again after the app's next start. */
    @Test
    fun enteredTwoAndThreeFingerSwipesAreListedAfterARestart() {
        val context = RuntimeEnvironment.getApplication()
        // open builds SwipeActivity for the given type, drains the looper and returns the activity
        // with its single SwipeFragment.
        fun open(type: SwipeType): Pair<SwipeActivity, SwipeFragment> {
            val intent = Intent(context, SwipeActivity::class.java).putExtra("SwipeActivity.extra.SWIPE_TYPE", type)
            val activity = Robolectric.buildActivity(SwipeActivity::class.java, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            return activity to activity.supportFragmentManager.fragments.single() as SwipeFragment
        }
        // TWO_FINGER maps to swipe_gestures_two.json and THREE_FINGER to swipe_gestures.json,
        // which has no suffix.
        val files = mapOf(SwipeType.TWO_FINGER to "swipe_gestures_two.json", SwipeType.THREE_FINGER to "swipe_gestures.json")
        // Each type goes through the same add, pick and enter chain, then waits for its own file.
        for ((type, name) in files) {
            val (activity, fragment) = open(type)
            fragment.getBinding32().fab.performClick()
            val pick = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("SelectActionContract.extra.ACTION", SimpleAction(6))
                .putExtra("SelectActionContract.extra.DATA", pick.intent.getBundleExtra("SelectActionActivity.extra.DATA")))
            shadowOf(Looper.getMainLooper()).idle()
            val enter = shadowOf(activity).nextStartedActivityForResult
            val item = enter.intent.getParcelableExtra<SwipeArgs>("EnterSwipeActivityContract.extra.ITEM")!!
            // The result's extras are put in the other order here; only their keys matter.
            shadowOf(activity).receiveResult(enter.intent, Activity.RESULT_OK, Intent().putExtra("EnterSwipeActivityContract.extra.ITEM", item)
                .putExtra("EnterSwipeActivityContract.extra.MOVES", arrayListOf(Direction.RIGHT, Direction.DOWN)))
            val file = File(GlobalContext.get().get<FileDirectoryProvider>().getDirectory("settings"), name)
            val end = System.currentTimeMillis() + 20_000 // saved off the main thread
            // No assertion follows this wait; a missing save shows up later as a count of 0 after
            // the restart.
            while (!(file.exists() && file.readText().contains("${item.id}")) && System.currentTimeMillis() < end) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }

        // stopKoin clears the GlobalContext graph the screens used, so whatever is listed next
        // comes from what the new application instance sets up.
        stopKoin() // the app starts again
        // A new application instance is created directly; attachBaseContext is protected, so it is
        // called reflectively with the test application's base context before onCreate.
        BerryBrowserApplication().apply {
            ReflectionHelpers.callInstanceMethod<Unit>(this, "attachBaseContext", ClassParameter.from(Context::class.java, context.baseContext))
            onCreate()
        }
        // Each type's screen, opened on the restarted app, must list exactly one swipe; the type
        // name is the failure message.
        for (type in files.keys) assertEquals(type.name, 1, open(type).second.getBinding32().recyclerView.adapter!!.itemCount)
    }
}
