/*
 * Opens screens of the settings part one after another from intents built here. For each one it
 * checks that the manifest resolves the intent before Robolectric builds the screen, then inspects
 * what it shows: the web page's view and title, the draggable toolbar rows of the layout picker,
 * the flags fragment, the main settings fragment and its shortcut result, and the file list once
 * it appears. All these checks share one test method, so an early failure hides the later screens.
 */
package jp.prideto.berrybrowser.settings

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ItemTouchHelper
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.flags.ui.fragment.FlagsFragment
import jp.prideto.berrybrowser.settings.ui.activity.DebugActivity
import jp.prideto.berrybrowser.settings.ui.activity.FileListActivity
import jp.prideto.berrybrowser.settings.ui.activity.MainSettingsActivity
import jp.prideto.berrybrowser.settings.ui.fragment.MainSettingsFragment
import jp.prideto.berrybrowser.settings_impl.ui.activity.WebPageActivity
import jp.prideto.berrybrowser.settings_toolbar.ui.activity.SelectToolbarLayoutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.FileListFragment
import unnamed.SelectToolbarLayoutFragment
import unnamed.ToolbarLayoutResult
import unnamed.ToolbarSectionState

/** The settings part's other screen versions registered in the manifest: each opens from its intent as its own code builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class SettingsOtherVersionsTest {
    /**
     * The application context that builds every intent and whose package manager is queried below.
     */
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Asserts that the manifest resolves the intent, with the screen's simple name as the message,
     * then creates, starts and resumes the activity with that intent.
     */
    private fun <T : AppCompatActivity> open(intent: Intent, screen: Class<T>): T {
        assertNotNull(screen.simpleName, context.packageManager.resolveActivity(intent, 0))
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    @Test
    fun otherVersionsOpenTheirScreens() {
        // About's privacy row: the page's URL and title as extras; a device with WebView shows it
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_WEBVIEW, true)
        // Extras are put under the keys WebPageActivity reads: the URL to load and the title to
        // show.
        val page = open(Intent(context, WebPageActivity::class.java)
            .putExtra("WebPageActivity.extra.URL", "https://example.org/privacy")
            .putExtra("WebPageActivity.extra.TITLE", "Privacy"), WebPageActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        // The WebView is expected as the first child of the content view; the lastLoadedUrl from
        // its shadow shows the URL was loaded.
        val webView = page.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
        assertEquals("https://example.org/privacy", shadowOf(webView).lastLoadedUrl)
        assertEquals("Privacy", page.getTitle().toString())

        // the toolbar layout picker, handed the current layout
        val layout = ToolbarLayoutResult(ToolbarSectionState(0, 0, true), ToolbarSectionState(1, 1, true),
            ToolbarSectionState(2, 2, true), ToolbarSectionState(3, 3, false))
        // The four ToolbarSectionState values, wrapped in a ToolbarLayoutResult, go in as the
        // RESULT extra the picker reads.
        val picker = open(Intent(context, SelectToolbarLayoutActivity::class.java)
            .putExtra("SelectToolbarLayoutActivity.extra.RESULT", layout), SelectToolbarLayoutActivity::class.java)
        val toolbars = picker.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as SelectToolbarLayoutFragment
        // its toolbar rows (the second row type) can be dragged
        shadowOf(Looper.getMainLooper()).idle()
        val rows = toolbars.getBinding2().recyclerView
        // Takes the first attached row whose view type is 1; first() throws if no such row was
        // laid out.
        val row = (0 until rows.childCount).map { rows.getChildViewHolder(rows.getChildAt(it)) }.first { it.itemViewType == 1 }
        // ItemTouchHelper keeps its callback in the private field mCallback, so it is read by
        // reflection because the helper offers no getter.
        val drag = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(toolbars.touchHelper) as ItemTouchHelper.Callback
        // getMovementFlags packs drag flags from bit 16 up and swipe flags below them, so a
        // non-zero value after shifting right by 16 means the row can be dragged.
        assertNotEquals(0, drag.getMovementFlags(rows, row) shr 16)

        // the debug screen (MainSettingsActivity's menu item intent) shows the flags screen
        val debug = open(Intent(context, DebugActivity::class.java), DebugActivity::class.java)
        // The debug screen hosts its fragment in R.id.fragment_container, a different id from the
        // fragmentContainer the picker uses.
        assertTrue(debug.supportFragmentManager.findFragmentById(R.id.fragment_container) is FlagsFragment)

        // the settings/ version's main screen, and its launcher-shortcut answer
        val main = open(Intent(context, MainSettingsActivity::class.java), MainSettingsActivity::class.java)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragment_container) is MainSettingsFragment)
        // With an ACTION_CREATE_SHORTCUT intent and only create() run, the activity must set
        // RESULT_OK with a result carrying the intent the shortcut will launch.
        val shortcut = Robolectric.buildActivity(MainSettingsActivity::class.java, Intent(Intent.ACTION_CREATE_SHORTCUT)
            .setClass(context, MainSettingsActivity::class.java)).create().get()
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(shortcut).resultCode)
        assertNotNull(shadowOf(shortcut).resultIntent.getParcelableExtra<Intent>(Intent.EXTRA_SHORTCUT_INTENT))

        // the file list opens on the app's data folder once its IO step is done
        val files = open(Intent(context, FileListActivity::class.java), FileListActivity::class.java)
        // Polls up to 200 times, 100 ms apart (about 20 seconds in all), draining the main looper
        // each time, because the list fragment is added only after its IO step ends; it stops as
        // soon as a fragment is present.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (files.supportFragmentManager.findFragmentById(R.id.fragment_container) != null) break
            Thread.sleep(100)
        }
        // A fragment that never appeared fails here, as does a fragment of another class.
        assertTrue(files.supportFragmentManager.findFragmentById(R.id.fragment_container) is FileListFragment)
    }
}
