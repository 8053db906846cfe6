/*
 * Robolectric tests of the stroke editor, StrokeEditActivity, and of how the gesture details
 * screen uses it. Data is seeded in one of two ways: as a gesture entry via SaveGesturesTask, or
 * as the stroke file of entry 9, template 5 via StrokeFileWriter. The editor is opened with the
 * intent that MultiContract(13) builds from a ColorEvent entry/template pair. It fills
 * activity.gesture asynchronously, so tests poll until that field is set. Finger strokes are
 * simulated by MotionEvents sent to an InProgressStrokesView; the editor then finishes with
 * OUTPUT_TEMPLATE_ID in its result, which the tests use to reopen the editor or to update the
 * details list.
 */
package jp.prideto.berrybrowser.gesture

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import androidx.ink.authoring.InProgressStrokesView
import androidx.ink.strokes.StrokeInput
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.action.item.SimpleAction
import jp.prideto.berrybrowser.gesture.ui.activity.GestureStrokeActivity
import jp.prideto.berrybrowser.gesture.ui.activity.StrokeEditActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ColorEvent
import unnamed.DetailsFragment
import unnamed.GestureEntry
import unnamed.GestureTemplate
import unnamed.LazyHolder2
import unnamed.LoadGesturesTask
import unnamed.MultiContract
import unnamed.SaveGesturesTask
import unnamed.StrokeBuffer
import unnamed.StrokeFileWriter
import unnamed.WrapperHolder

@RunWith(RobolectricTestRunner::class)
class StrokeEditScreenTest {
    /** The gesture details' stroke editor (DetailsFragment's templateLauncher, MultiContract 13) is a registered screen and opens on a stored gesture. */
    @Test
    fun strokeEditorOpensOnAStoredGesture() {
        val context = RuntimeEnvironment.getApplication()
        SaveGesturesTask(GlobalContext.get().get<LazyHolder2>(), listOf(GestureEntry(9, SimpleAction(6), 0f, 1, ArrayList<Any>())), null)
            .invoke(kotlinx.coroutines.GlobalScope, kotlin.coroutines.Continuation(kotlin.coroutines.EmptyCoroutineContext) {})
        // The same intent the details screen's templateLauncher would start, for entry 9 and
        // template 0.
        val intent = MultiContract(13.toByte()).createIntent(context, ColorEvent(9, 0))

        // resolveActivity goes through the package manager, so this proves that the contract's
        // intent maps to a declared StrokeEditActivity.
        assertEquals(StrokeEditActivity::class.java.name, context.packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
        val activity = Robolectric.buildActivity(StrokeEditActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // isFinishing false means the editor stayed open after its startup work ran.
        assertFalse(activity.isFinishing)
    }

    /** The editor opened on a template with a stored stroke file (kind 6, once laid out) draws it and shows the edit item. */
    @Test
    fun strokeEditorDrawsTheStoredTemplate() {
        val context = RuntimeEnvironment.getApplication()
        // A V of three points: (0,0), (50,80) and (100,0).
        val points = StrokeBuffer(3).apply { addPoint(0f, 0f); addPoint(50f, 80f); addPoint(100f, 0f) }
        // runBlocking waits for write(), so the stroke file for entry 9, template 5 exists before
        // the editor opens.
        runBlocking { StrokeFileWriter(GlobalContext.get().get<WrapperHolder>(), 9, 5, points).write() }
        val intent = MultiContract(13.toByte()).createIntent(context, ColorEvent(9, 5))
        val activity = Robolectric.buildActivity(StrokeEditActivity::class.java, intent).setup().get()
        val end = System.currentTimeMillis() + 20_000
        // gesture stays null until the stored stroke has loaded; the loop stops then or after 20
        // s.
        while (activity.gesture == null && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // One more idle lets the drawing that follows the load run.
        shadowOf(Looper.getMainLooper()).idle()
        // Size 3 matches the three stored points.
        assertEquals(3, activity.gesture.size)
        // binding.first is the strokes view; a non-empty finishedStrokes means the loaded stroke
        // was drawn.
        assertTrue((activity.binding.first as InProgressStrokesView).finishedStrokes.isNotEmpty())
        // The edit menu item must be visible once a stroke is loaded.
        assertTrue(activity.editMenuItem.isVisible)
    }

    /** A stroke drawn by a finger on the editor's strokes view (its touch listener) is sampled, saved as the output template's stroke file, and the editor reopens with it. */
    @Test
    fun editedStrokeIsSavedAndReopened() {
        val context = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(StrokeEditActivity::class.java, MultiContract(13.toByte()).createIntent(context, ColorEvent(9, 5))).setup().get()
        val view = activity.binding.first as InProgressStrokesView
        // Each dispatch must return true, meaning the touch listener consumed it; the events draw
        // down, move and up through (0,0), (100,200) and (200,0) at 0, 100 and 200 ms.
        assertTrue(view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0)))
        assertTrue(view.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_MOVE, 100f, 200f, 0)))
        assertTrue(view.dispatchTouchEvent(MotionEvent.obtain(0, 200, MotionEvent.ACTION_UP, 200f, 0f, 0)))
        val end = System.currentTimeMillis() + 20_000
        // The loop waits for the editor to finish itself after saving the drawn stroke, or for the
        // 20 s deadline.
        while (!activity.isFinishing && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The editor reports the template id it wrote; 0 comes back only if the extra is missing.
        val output = shadowOf(activity).resultIntent.getIntExtra("EditGestureActivity.extra.OUTPUT_TEMPLATE_ID", 0)
        val reopened = Robolectric.buildActivity(StrokeEditActivity::class.java, MultiContract(13.toByte()).createIntent(context, ColorEvent(9, output))).setup().get()
        // This second wait shares the first wait's deadline, so both waits together get 20 s.
        while (reopened.gesture == null && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Three gesture points come from the three touch events.
        assertEquals(3, reopened.gesture.size)
        // Point 1 is the MOVE at (100, 200), which shows that the coordinates survived the save
        // and the reload.
        assertEquals(100f, reopened.gesture.getX(1))
        assertEquals(200f, reopened.gesture.getY(1))
    }

    /** A stroke drawn on the practice view (the edit item) is analysed, and its path is drawn as width-10 segments from each point to the next. */
    @Test
    fun practiceStrokeIsAnalysedIntoPathSegments() {
        val context = RuntimeEnvironment.getApplication()
        val points = StrokeBuffer(3).apply { addPoint(0f, 0f); addPoint(50f, 80f); addPoint(100f, 0f) }
        runBlocking { StrokeFileWriter(GlobalContext.get().get<WrapperHolder>(), 9, 5, points).write() }
        val activity = Robolectric.buildActivity(StrokeEditActivity::class.java, MultiContract(13.toByte()).createIntent(context, ColorEvent(9, 5))).setup().get()
        val end = System.currentTimeMillis() + 20_000
        while (activity.gesture == null && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Selecting the edit item switches input to the practice view, binding.third.
        activity.onOptionsItemSelected(activity.editMenuItem)
        val view = activity.binding.third as InProgressStrokesView
        // A V over 200 ms, its path 1.58 times its box's diagonal, passes the step classifier.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_MOVE, 100f, 200f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 200, MotionEvent.ACTION_UP, 200f, 0f, 0))
        // Draining the looper runs the analysis and the drawing of its path.
        shadowOf(Looper.getMainLooper()).idle()
        // Only strokes with a width-10 brush are kept, which separates the path segments from
        // other finished strokes.
        val ends = view.finishedStrokes.values.filter { it.brush.size == 10f }
            .map { s -> listOf(0, s.inputs.size() - 1).map { i -> StrokeInput().also { s.inputs.readInput(i, it) }.let { it.a to it.b } } }
        // At least one segment must exist, and each must start and end at different values, so
        // none collapses to a single point.
        assertTrue(ends.isNotEmpty() && ends.all { it[0] != it[1] })
    }

    /** On the gesture details screen (a history row's GestureStrokeActivity), a template row opens the editor; the finger-drawn result replaces that row's template and the entry is saved with it. */
    @Test
    fun editedTemplateIsListedOnTheGestureDetails() {
        val context = RuntimeEnvironment.getApplication()
        val repository = GlobalContext.get().get<LazyHolder2>()
        // The entry's only template has id 5, so the details list starts with one row.
        val template = GestureTemplate(5, floatArrayOf(1f, 0f, 0f, 1f), null)
        SaveGesturesTask(repository, listOf(GestureEntry(9, SimpleAction(6), 0f, 1, arrayListOf<Any>(template))), null)
            .invoke(kotlinx.coroutines.GlobalScope, kotlin.coroutines.Continuation(kotlin.coroutines.EmptyCoroutineContext) {})
        val intent = Intent(context, GestureStrokeActivity::class.java)
            .putExtra("GestureEntryActivity.extra.ENTRY_ID", 9).putExtra("GestureEntryActivity.extra.TEMPLATE_ID", 0)
        val screen = Robolectric.buildActivity(GestureStrokeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The details fragment sits in R.id.fragment_container, a different id from the settings
        // screens' container.
        val details = screen.supportFragmentManager.findFragmentById(R.id.fragment_container) as DetailsFragment
        // CoroutineTask 11 (the entry's check that would set it) shows in no file: the screen is made editable as it would.
        details.isEditable = true
        // Clicking row 0, the template with id 5, must be handled and starts the editor for a
        // result.
        assertTrue(details.binding.list.findViewHolderForAdapterPosition(0)!!.itemView.performClick())
        val started = shadowOf(screen).nextStartedActivityForResult
        // The editor is built from the exact intent the screen started, so it opens on that row's
        // template.
        val editor = Robolectric.buildActivity(StrokeEditActivity::class.java, started.intent).setup().get()
        val view = editor.binding.first as InProgressStrokesView
        // Draws the same down-move-up V as the earlier test, on the editor's strokes view.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_MOVE, 100f, 200f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 200, MotionEvent.ACTION_UP, 200f, 0f, 0))
        val end = System.currentTimeMillis() + 20_000
        while (!editor.isFinishing && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val result = shadowOf(editor).resultIntent
        val output = result.getIntExtra("EditGestureActivity.extra.OUTPUT_TEMPLATE_ID", 0)
        // Delivering the editor's own result intent under the original request hands
        // OUTPUT_TEMPLATE_ID to the details fragment.
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, result)
        shadowOf(Looper.getMainLooper()).idle()
        // The row's template is replaced, not added: the adapter must hold only the new id, so id
        // 5 is gone.
        assertEquals(listOf(output), details.adapter.map { (it as GestureTemplate).id })
        var saved: List<*>? = null
        while (System.currentTimeMillis() < end) {
            // Reads the stored entries, invoking LoadGesturesTask the same direct way as the save
            // task; the result is cast to a list.
            val entries = LoadGesturesTask(repository, null).invoke(kotlinx.coroutines.GlobalScope, kotlin.coroutines.Continuation(kotlin.coroutines.EmptyCoroutineContext) {}) as List<*>
            // Exactly one entry must be stored, and its template ids are what is compared.
            saved = (entries.single() as GestureEntry).templates.map { (it as GestureTemplate).id }
            // The loop stops as soon as the stored templates match, or else at the shared 20 s
            // deadline; the last read is asserted.
            if (saved == listOf(output)) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf(output), saved)
    }
}
