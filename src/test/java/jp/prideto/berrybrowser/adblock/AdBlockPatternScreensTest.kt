/*
 * Tests the block and allow pattern screens by running the same add, edit and delete steps through
 * their UI and reading back the stored patterns after each step. openScreen starts a screen
 * through the window's internal page handler. The idle helper pumps the main looper until a
 * condition holds, row finds a list item by its text, and confirm fills in and accepts the latest
 * dialog. Each test passes addEditDelete a lambda that reads its own repository, so one sequence
 * checks either store.
 */
package jp.prideto.berrybrowser.adblock

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.AllowPatternRepository
import unnamed.BlockPatternRepository

/**
 * The window's block and allow pattern screens (berry://block-patterns, berry://allow-patterns): a pattern is added
 * with the add button, edited by tapping its row and deleted by long-pressing it, each kept in its database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class AdBlockPatternScreensTest {
    /**
     * A fresh window is built for each call; the intent it starts for the page is then used to
     * build the screen itself.
     */
    private fun openScreen(page: String): Activity {
        val window = Robolectric.buildActivity(BrowserActivity::class.java).setup().get()
        window.handleInternalUrl(window.tabManager.currentTab!!, page)
        val started = shadowOf(window).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started).setup().get()
    }

    /**
     * Tries up to 200 rounds with 100 ms sleeps, about 20 s in all. On timeout it returns without
     * failing, so the assertion that follows is what reports a failure.
     */
    private fun idle(until: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(100)
        }
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Needs an exact text match and skips EditTexts, so a dialog field holding the same text is
     * not picked. It then climbs the parents to the view whose parent is the RecyclerView, which
     * is the row item that takes the clicks.
     */
    private fun row(screen: Activity, text: String): View? =
        views(screen.window.decorView).firstOrNull { it is TextView && it !is EditText && it.text.toString() == text }
            ?.let { generateSequence(it) { v -> v.parent as? View }.first { v -> (v.parent as? View) is androidx.recyclerview.widget.RecyclerView } }

    /** Types [text] into the latest dialog's field and presses its OK button. */
    private fun confirm(text: String?) {
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // A null text leaves the fields untouched, as in the delete confirmation.
        if (text != null) views(dialog.window!!.decorView).filterIsInstance<EditText>().first().setText(text)
        val ok = dialog.context.getString(android.R.string.ok)
        // Presses whichever of the three buttons shows the platform's OK label; first() throws if
        // no button does.
        listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE)
            .map { dialog.getButton(it) }.first { it != null && it.text.toString() == ok }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Each step waits for both the store and the list before the next one. Otherwise the row
     * looked up for editing or deleting might still show the old text.
     */
    private fun addEditDelete(page: String, stored: () -> List<String>) {
        val screen = openScreen(page)
        idle { true }
        views(screen.window.decorView).first { it is com.google.android.material.floatingactionbutton.FloatingActionButton }.performClick()
        confirm("/ads/")
        idle { stored() == listOf("/ads/") }
        assertEquals(listOf("/ads/"), stored())

        // The list updates after the store does, so this waits for the new row to appear.
        idle { row(screen, "/ads/") != null }
        row(screen, "/ads/")!!.performClick()
        confirm("/banners/")
        idle { stored() == listOf("/banners/") }
        assertEquals(listOf("/banners/"), stored())

        idle { row(screen, "/banners/") != null }
        row(screen, "/banners/")!!.performLongClick()
        confirm(null)
        idle { stored().isEmpty() }
        assertEquals(emptyList<String>(), stored())
    }

    @Test
    fun blockPatternsAreAddedEditedAndDeleted() {
        val repository = GlobalContext.get().get<BlockPatternRepository>()
        // Each stored item is cast to BlockPattern to read its pattern text.
        addEditDelete("berry://block-patterns") { runBlocking { repository.getAllPatterns().map { (it as unnamed.BlockPattern).pattern } } }
    }

    @Test
    fun allowPatternsAreAddedEditedAndDeleted() {
        val repository = GlobalContext.get().get<AllowPatternRepository>()
        // getAll's result is cast to List<*>, and each item to AllowPattern, to read its pattern
        // text.
        addEditDelete("berry://allow-patterns") { runBlocking { (repository.getAll() as List<*>).map { (it as unnamed.AllowPattern).pattern } } }
    }
}
