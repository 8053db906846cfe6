package jp.prideto.berrybrowser.settings

import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.settings_impl.ui.fragment.BrowserSettingsFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.AppSettings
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
            store.replaceItems(listOf(AutocompleteSource(15, 0, "Words", "https://words.example/?q=%s", "standard", null),
                AutocompleteSource(15, 1, "Trends", "https://trends.example/?q=%s", "standard", null)))
        }
        val screen = SettingsJavaScreensTest().open(window, "berry://settings/browser/search")
        assertEquals(BrowserSettingsFragment.SearchFragment::class.java, screen.javaClass)
        screen.findPreference<Preference>("autocomplete_source")!!.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val list = dialog.listView
        assertEquals(listOf("Words", "Trends"), (0 until list.adapter.count).map { list.adapter.getItem(it).toString() })
        list.performItemClick(null, 1, 1)
        idle()
        assertEquals(1, AppSettings.autocompleteSettings.autocompleteSource)
    }
}
