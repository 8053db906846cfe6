/*
 * Robolectric tests for the gesture list screen. Each test builds GestureActivity, drains the main
 * looper so its single GestureFragmentHost is attached, and then checks three things: the host's
 * viewModel entries, the RecyclerView adapter count and stroke_gestures.json in the settings
 * directory. Saving goes through SaveGesturesTask against the Koin-registered LazyHolder2. The
 * JSON file is the state shared between a save and a later screen: one test writes it before the
 * activity starts, another polls it after an edit. File checks after a screen edit wait in a
 * bounded polling loop, since the save is not finished when the edit returns.
 */
package jp.prideto.berrybrowser.gesture

import android.app.Activity
import android.content.Intent
import android.os.Looper
import jp.prideto.berrybrowser.action.item.SimpleAction
import jp.prideto.berrybrowser.actions_impl.ui.activity.SelectActionActivity
import jp.prideto.berrybrowser.gesture.ui.activity.GestureActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.FileDirectoryProvider
import unnamed.GestureEntry
import unnamed.LazyHolder2
import unnamed.SaveGesturesTask
import unnamed.GestureFragmentHost
import java.io.File

/**
 * Robolectric runs the app's Application for the tests, which is what makes the Koin graph in
 * GlobalContext reachable below.
 */
@RunWith(RobolectricTestRunner::class)
class GestureListScreenTest {
    /** berry://gestures' list: the add button opens the action picker; the picked action is a new gesture, listed and saved. */
    @Test
    fun pickedActionBecomesASavedGesture() {
        val context = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(GestureActivity::class.java, Intent(context, GestureActivity::class.java)).setup().get()
        // Idling runs the work that setup() posted to the main thread before the fragment is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one fragment is attached, so this also checks that the
        // activity hosts only the list fragment.
        val host = activity.supportFragmentManager.fragments.single() as GestureFragmentHost

        // The add button does not add an entry itself; it starts the action picker for a result.
        host.binding.fab.performClick()
        // Robolectric only records the started intent and launches nothing, so the test must
        // deliver the picker's result itself.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SelectActionActivity::class.java.name, pick.intent.component?.className)
        // The picker request carries a bundle that the screen reads back later; its ENTRY_ID is
        // the id the new entry must get (checked below).
        val data = pick.intent.getBundleExtra("SelectActionActivity.extra.DATA")!!
        // Replies as the picker would: RESULT_OK with SimpleAction(6), and the request bundle
        // echoed under the contract's DATA key.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent()
            .putExtra("SelectActionContract.extra.ACTION", SimpleAction(6))
            .putExtra("SelectActionContract.extra.DATA", data))
        // Draining the looper runs the result callback and the list update it triggers.
        shadowOf(Looper.getMainLooper()).idle()

        // The new entry must be the only one, with the id from the request bundle and the picked
        // action's id 6.
        val entry = host.viewModel.single()
        assertEquals(data.getInt("GestureFragment.extra.ENTRY_ID"), entry.id)
        assertEquals(6, entry.action.id)
        // An adapter count of 1 shows that the RecyclerView was updated, not just the model.
        assertEquals(1, host.binding.list.adapter!!.itemCount)
        val file = File(GlobalContext.get().get<FileDirectoryProvider>().getDirectory("settings"), "stroke_gestures.json")
        // The deadline is 20 s from now; the loop ends early once the file exists and contains the
        // entry's id as text.
        val end = System.currentTimeMillis() + 20_000
        while (!(file.exists() && file.readText().contains("${entry.id}")) && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            // Each pass idles the main looper so main-thread steps of the save can finish.
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The file text is passed as the failure message, so a mismatch shows what was written.
        assertTrue(file.readText(), file.readText().contains("${entry.id}"))
    }

    /** A gesture saved by an earlier run (stroke_gestures.json) is listed when the app's gesture list first opens. */
    @Test
    fun storedGestureIsListedAtAFreshStart() {
        val context = RuntimeEnvironment.getApplication()
        // Stores entry 9 with action 6 by invoking the task directly with GlobalScope and a no-op
        // Continuation; the screen opens right after invoke returns, with no wait for the file.
        SaveGesturesTask(GlobalContext.get().get<LazyHolder2>(), listOf(GestureEntry(9, SimpleAction(6), 0f, 1, ArrayList<Any>())), null)
            .invoke(kotlinx.coroutines.GlobalScope, kotlin.coroutines.Continuation(kotlin.coroutines.EmptyCoroutineContext) {})
        val activity = Robolectric.buildActivity(GestureActivity::class.java, Intent(context, GestureActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.fragments.single() as GestureFragmentHost
        // The stored id 9 must be the only listed entry, read from the file by the fresh screen.
        assertEquals(9, host.viewModel.single().id)
        assertEquals(1, host.binding.list.adapter!!.itemCount)
    }

    /** Saves of two quick edits run side by side on the IO pool: the later edit's list is kept, whichever save ends last. */
    @Test
    fun laterEditsListIsKeptWhenTheOlderSaveEndsLast() {
        // Both saves write through the same LazyHolder2 instance that the app resolves from Koin.
        val gestures = GlobalContext.get().get<LazyHolder2>()
        // The earlier edit's list holds one entry (id 9); the later edit's list, built next, is
        // empty.
        val older = SaveGesturesTask(gestures, listOf(GestureEntry(9, SimpleAction(6), 0f, 1, ArrayList<Any>())), null)
        val newer = SaveGesturesTask(gestures, emptyList<GestureEntry>(), null)
        // One no-op continuation serves both invocations; their results are ignored.
        val done = kotlin.coroutines.Continuation<Any?>(kotlin.coroutines.EmptyCoroutineContext) {}
        // The newer list is invoked first and the older second, so the older save is the last one
        // started.
        newer.invoke(kotlinx.coroutines.GlobalScope, done)
        older.invoke(kotlinx.coroutines.GlobalScope, done)
        // The file is read right after both invokes return, with no polling, and must be exactly
        // "[]", the empty newer list.
        assertEquals("[]", File(GlobalContext.get().get<FileDirectoryProvider>().getDirectory("settings"), "stroke_gestures.json").readText())
    }
}
