/*
 * Two tests each seed a Koin-bound store with runBlocking before opening a screen, so that the
 * screen's rows read known data. The search test fills the autocomplete sources, answers the list
 * dialog and reads the pick back from AppSettings. The site test inserts site settings entries and
 * polls the rows' summaries while idling the main looper. It then inserts one more entry to see a
 * summary follow it, and follows the all-sites row into SiteSettingsActivity. idle runs the main
 * looper's queued tasks.
 */
package jp.prideto.berrybrowser.settings

import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.settings_impl.ui.fragment.BrowserSettingsFragment
import jp.prideto.berrybrowser.settings_impl.ui.fragment.PrivacySettingsFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import jp.prideto.berrybrowser.site_impl.ui.activity.SiteSettingsActivity
import unnamed.SiteFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import jp.prideto.berrybrowser.R
import unnamed.AppSettings
import unnamed.DownloadPriority
import unnamed.SiteSettingsArgs
import unnamed.SiteSettingsEntry
import unnamed.SiteSettingsRepository
import unnamed.AutocompleteSource
import unnamed.AutocompleteStore
import unnamed.ReadOnlyItemList

/** Jobs of the Java settings tree's screens (berry://settings/<path>, opened as the window's router opens them). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class SettingsJavaJobsTest {
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun searchScreenListsTheSuggestionSourcesAndStoresThePickedOne() {
        val window = WindowSettingsTest().startWindow()
        // the autocomplete sources' store, as the start's loader fills it from the remote defaults
        val store = GlobalContext.get().get<AutocompleteStore>() as ReadOnlyItemList
        runBlocking {
            // The two sources replace whatever the store held, which gives exactly two known names
            // in a fixed order.
            store.replaceItems(listOf(AutocompleteSource(15, 0, "Words", "https://words.example/?q=%s", "standard", null),
                AutocompleteSource(15, 1, "Trends", "https://trends.example/?q=%s", "standard", null)))
        }
        val screen = SettingsJavaScreensTest().open(window, "berry://settings/browser/search")
        assertEquals(BrowserSettingsFragment.SearchFragment::class.java, screen.javaClass)
        screen.findPreference<Preference>("autocomplete_source")!!.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val list = dialog.listView
        // The dialog must list the sources' names in the store's order.
        assertEquals(listOf("Words", "Trends"), (0 until list.adapter.count).map { list.adapter.getItem(it).toString() })
        // Picking position 1, the second source, must store 1 as the autocomplete source.
        list.performItemClick(null, 1, 1)
        idle()
        assertEquals(1, AppSettings.autocompleteSettings.autocompleteSource)
    }

    @Test
    fun siteSettingsScreenCountsTheSitesOfEachSetting() {
        val window = WindowSettingsTest().startWindow()
        val repository = GlobalContext.get().get<SiteSettingsRepository>()
        runBlocking {
            // Each entry blocks a different permission, so the audio row and the JavaScript row
            // each count one site.
            repository.insert(SiteSettingsEntry("audio.test").apply { setPermission(SiteSettingsArgs.AUDIO, DownloadPriority.BLOCK) })
            repository.insert(SiteSettingsEntry("script.test").apply { setPermission(SiteSettingsArgs.JAVASCRIPT, DownloadPriority.BLOCK) })
        }
        val screen = SettingsJavaScreensTest().open(window, "berry://settings/privacy/site-settings")
        assertEquals(PrivacySettingsFragment.SiteSettingsFragment::class.java, screen.javaClass)
        // each row's summary job counts the sites whose setting is not the default, and follows the table
        val summaries = { listOf("site_audio", "site_javascript").map { screen.findPreference<Preference>(it)!!.summary.toString() } }
        // A twenty-second deadline. The loop idles the main looper so the summary jobs' results
        // reach the rows.
        val end = System.currentTimeMillis() + 20_000
        // The audio and JavaScript rows format their counts with different string resources, so
        // each expected summary is built from its own resource with the count 1.
        while (summaries() != listOf(screen.getString(R.string.item_count, 1), screen.getString(R.string.settings_site_count, 1))) {
            assertTrue(summaries().toString(), System.currentTimeMillis() < end)
            Thread.sleep(20)
            idle()
        }
        // A second audio-blocked site must raise the audio row's count to 2, which shows that the
        // summary follows later inserts.
        runBlocking { repository.insert(SiteSettingsEntry("more.test").apply { setPermission(SiteSettingsArgs.AUDIO, DownloadPriority.BLOCK) }) }
        SettingsJavaScreensTest().awaitUntil { screen.findPreference<Preference>("site_audio")!!.summary == screen.getString(R.string.item_count, 2) }
        // the all-sites row opens the site list, which lists the stored sites
        screen.findPreference<Preference>("all_sites")!!.performClick()
        val started = shadowOf(screen.requireActivity()).nextStartedActivity
        assertEquals(SiteSettingsActivity::class.java.name, started.component!!.className)
        // resolveActivity confirms that the manifest declares an activity for this intent.
        assertNotNull(screen.requireActivity().packageManager.resolveActivity(started, 0))
        // The started intent, with its extras, is reused to build the site list, as the system
        // would start it.
        val sites = Robolectric.buildActivity(SiteSettingsActivity::class.java, started).setup().get()
        val list = (sites.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as SiteFragment).binding.recyclerView
        // Three entries were inserted across the test, so the list must show all three sites.
        SettingsJavaScreensTest().awaitUntil { list.adapter!!.itemCount == 3 }
    }
}
