package jp.prideto.berrybrowser.gesture

import android.os.Looper
import android.view.MotionEvent
import androidx.ink.authoring.InProgressStrokesView
import jp.prideto.berrybrowser.action.item.SimpleAction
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
import unnamed.GestureEntry
import unnamed.BrushCompanion
import unnamed.LazyHolder2
import unnamed.MultiContract
import unnamed.MultiTask
import unnamed.RequestHolder
import unnamed.SaveGesturesTask
import unnamed.StrokeBuffer
import unnamed.StrokeFileWriter
import unnamed.StrokeRegistry
import unnamed.WrapperHolder

@RunWith(RobolectricTestRunner::class)
class StrokeEditScreenTest {
    /** The gesture details' stroke editor (DetailsFragment's templateLauncher, MultiContract 13) is a registered screen and opens on a stored gesture. */
    @Test
    fun strokeEditorOpensOnAStoredGesture() {
        val context = RuntimeEnvironment.getApplication()
        SaveGesturesTask(GlobalContext.get().get<LazyHolder2>(), listOf(GestureEntry(9, SimpleAction(6), 0f, 1, ArrayList<Any>())), null)
            .invoke(kotlinx.coroutines.GlobalScope, kotlin.coroutines.Continuation(kotlin.coroutines.EmptyCoroutineContext) {})
        val intent = MultiContract(13.toByte()).createIntent(context, ColorEvent(9, 0))

        assertEquals(StrokeEditActivity::class.java.name, context.packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
        val activity = Robolectric.buildActivity(StrokeEditActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
    }

    /** The editor opened on a template with a stored stroke file (kind 6, once laid out) draws it and shows the edit item. */
    @Test
    fun strokeEditorDrawsTheStoredTemplate() {
        val context = RuntimeEnvironment.getApplication()
        val points = StrokeBuffer(3).apply { addPoint(0f, 0f); addPoint(50f, 80f); addPoint(100f, 0f) }
        runBlocking { StrokeFileWriter(GlobalContext.get().get<WrapperHolder>(), 9, 5, points).write() }
        val intent = MultiContract(13.toByte()).createIntent(context, ColorEvent(9, 5))
        val activity = Robolectric.buildActivity(StrokeEditActivity::class.java, intent).setup().get()
        val end = System.currentTimeMillis() + 20_000
        while (activity.gesture == null && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, activity.gesture.size)
        assertTrue((activity.binding.first as InProgressStrokesView).finishedStrokes.isNotEmpty())
        assertTrue(activity.editMenuItem.isVisible)
    }

    /** A stroke drawn in the editor and sampled (MultiTask's default kind) is saved as the output template's stroke file, which the editor reopens with. */
    @Test
    fun editedStrokeIsSavedAndReopened() {
        val context = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(StrokeEditActivity::class.java, MultiContract(13.toByte()).createIntent(context, ColorEvent(9, 5))).setup().get()
        val view = activity.binding.first as InProgressStrokesView
        val id = InProgressStrokesView.g(view, MotionEvent.obtain(0, 0, 0, 0f, 0f, 0), 0, BrushCompanion.create(StrokeRegistry.defaultFamily(), 0, 4f))
        view.a(MotionEvent.obtain(0, 100, 2, 100f, 200f, 0), 0, id, null)
        shadowOf(Looper.getMainLooper()).idle()
        view.d(MotionEvent.obtain(0, 200, 1, 200f, 0f, 0), 0, id)
        MultiTask(RequestHolder().apply { key = id }, activity, view, 9.toByte()).run(view.finishedStrokes)
        val end = System.currentTimeMillis() + 20_000
        while (!activity.isFinishing && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val output = shadowOf(activity).resultIntent.getIntExtra("EditGestureActivity.extra.OUTPUT_TEMPLATE_ID", 0)
        val reopened = Robolectric.buildActivity(StrokeEditActivity::class.java, MultiContract(13.toByte()).createIntent(context, ColorEvent(9, output))).setup().get()
        while (reopened.gesture == null && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(3, reopened.gesture.size)
        assertEquals(100f, reopened.gesture.getX(1))
        assertEquals(200f, reopened.gesture.getY(1))
    }
}
