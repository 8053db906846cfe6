package jp.prideto.berrybrowser.sites

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.common.model.LoadType
import jp.prideto.berrybrowser.settings.WindowSettingsTest
import jp.prideto.berrybrowser.site.ui.activity.SiteSettingsActivity
import jp.prideto.berrybrowser.site.ui.activity.SiteZoomActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.DownloadPriority
import unnamed.SiteFragment
import unnamed.SiteSettingsArgs
import unnamed.SiteSettingsPermissionDialog
import unnamed.SiteSettingsEntry
import unnamed.SiteSettingsRepository
import unnamed.SiteZoomEntry
import unnamed.ZoomSettingsStore

/** The window's berry:// site pages: the sites with their permissions, and the sites' zoom, each listed and removed. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class WindowSitePagesTest {
    /**
     * Starts a fresh window, loads the URL into its current tab and takes the intent the window
     * started; the assertion fails if another activity was launched. setup() creates, starts and
     * resumes the activity from that intent, and the idle lets posted UI work run before the
     * caller reads views.
     */
    private fun <T : AppCompatActivity> open(url: String, type: Class<T>): T {
        val window = WindowSettingsTest().startWindow()
        window.openUrlInCurrentTab(url, LoadType.CURRENT)
        val opened = shadowOf(window).nextStartedActivity
        assertEquals(type.name, opened.component!!.className)
        return Robolectric.buildActivity(type, opened).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * Polls done until it is true or about 20 seconds of wall-clock time pass, sleeping 20 ms and
     * idling the main looper each round so results posted from background threads reach the UI. On
     * timeout it returns quietly and leaves the next assertion to report the state.
     */
    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * Collects every descendant of the given type, depth first in child order, and does not search
     * inside a match. For example, a dialog holding two toggle groups yields a list of two, in
     * layout order.
     */
    private fun <T : View> ViewGroup.groups(type: Class<T>): List<T> = (0 until childCount).map { getChildAt(it) }
        .flatMap { if (type.isInstance(it)) listOf(type.cast(it)) else (it as? ViewGroup)?.groups(type).orEmpty() }

    /**
     * Adapter positions from 0 to itemCount minus one; an empty adapter gives an empty range, and
     * a missing adapter throws.
     */
    private fun RecyclerView.rows() = (0 until adapter!!.itemCount)

    @Test
    fun siteSettingsPageListsTheSitesPermissionsAndDeletesASite() {
        // This is the same repository the screen reads through Koin, so the entry inserted here is
        // what the list shows.
        val repository = GlobalContext.get().get<SiteSettingsRepository>()
        // runBlocking waits for the insert so the entry exists before the page opens; camera is
        // blocked so the entry has a non-default permission.
        runBlocking { repository.insert(SiteSettingsEntry("example.com").apply { setPermission(SiteSettingsArgs.CAMERA, DownloadPriority.BLOCK) }) }
        val screen = open("berry://site-settings", SiteSettingsActivity::class.java)
        val fragment = screen.supportFragmentManager.findFragmentById(R.id.toolbar_fragment_container) as SiteFragment
        val list = fragment.binding.recyclerView
        // The list fills asynchronously, so wait until the adapter holds an item before reading
        // it.
        waitFor { list.adapter!!.itemCount > 0 }
        assertEquals(listOf("example.com"), list.rows().map { (fragment.adapter.getItem(it) as SiteSettingsEntry).host })

        // the site's row opens its permissions; its camera choice cleared (the default again) and OK: the site is gone
        waitFor { list.childCount > 0 }
        // The wait above ensures a laid-out child exists; a positive itemCount alone does not mean
        // row views are laid out.
        list.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The row opens a SiteSettingsPermissionDialog as a child fragment; single() fails if
        // none, or more than one, is attached.
        val dialog = fragment.childFragmentManager.fragments.filterIsInstance<SiteSettingsPermissionDialog>().single().requireDialog() as AlertDialog
        (dialog.window!!.decorView as ViewGroup).groups(MaterialButtonToggleGroup::class.java)[1].clearChecked()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Polls the repository until the deletion lands, then idles once more so the list reflects
        // it before itemCount is checked.
        waitFor { runBlocking { repository.get("example.com") } == null }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, runBlocking { repository.get("example.com") })
        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun siteZoomPageListsTheSitesZoomAndATapRemovesIt() {
        val store = GlobalContext.get().get<ZoomSettingsStore>()
        // Stores zoom 150 for example.com, stamped with the current time, so the list should show
        // exactly this one entry.
        runBlocking { store.insert(SiteZoomEntry(150, System.currentTimeMillis(), "example.com")) }
        val screen = open("berry://site-zoom", SiteZoomActivity::class.java)
        // This screen holds its list directly, so the list is found by view id rather than through
        // a fragment.
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)!!
        // Waits for a laid-out row, not only for items, because the next step reaches into a child
        // view.
        waitFor { list.childCount > 0 }
        assertEquals(1, list.adapter!!.itemCount)

        // the row's delete button
        (list.getChildAt(0) as ViewGroup).groups(MaterialButton::class.java).single().performClick()
        // runBlocking inside the lambda runs a fresh loadAll on every check until the store is
        // empty.
        waitFor { runBlocking { store.loadAll() }.isEmpty() }
        assertEquals(emptyList<SiteZoomEntry>(), runBlocking { store.loadAll() })
    }
}
