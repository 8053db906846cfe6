package jp.prideto.berrybrowser.settings

import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.search.model.SearchEngine
import jp.prideto.berrybrowser.settings_impl.ui.fragment.BrowserSettingsFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.Action
import unnamed.AppContainer
import unnamed.AppPreferences2
import unnamed.AutocompleteSource
import unnamed.AutocompleteStore
import unnamed.DownloadPreferences
import unnamed.EngineList
import unnamed.SearchEngineList
import unnamed.ReadOnlyItemList
import unnamed.SuggestionSettings
import unnamed.BrowserSettings2
import unnamed.Direction
import unnamed.PrimarySwipeCollection
import unnamed.SwipeArgs

/** Rows of the Java settings tree whose summaries follow the stored value (berry://settings/<path>, as the window opens it). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class SettingsSummaryRowsTest {
    /**
     * Supplies the open and idle helpers; those are its only members called here.
     */
    private val screens = SettingsJavaScreensTest()

    /** Runs the main looper until [row]'s summary is [expected] (the summary jobs run in the screen's scope), for at most twenty seconds. */
    private fun awaitSummary(row: Preference, expected: CharSequence, matches: (String) -> Boolean = { it == expected.toString() }) {
        // The deadline is fixed once. When the loop passes it, assertTrue fails the test with the
        // row's key and current summary instead of looping on.
        val end = System.currentTimeMillis() + 20_000
        // By default a summary must equal expected exactly. Callers pass a suffix test when the
        // summary is a folder path whose leading part the test does not control.
        while (!matches(row.summary.toString())) {
            assertTrue("${row.key}: ${row.summary}", System.currentTimeMillis() < end)
            // The sleep gives work on other threads time to post its result; idle only runs what
            // is already queued on the main looper.
            Thread.sleep(20)
            screens.idle()
        }
    }

    @Test
    fun translationLanguageRowShowsTheStoredTranslationLanguage() {
        val settings = AppContainer.INSTANCE.browserSettings2
        // An empty stored language makes the row show the follow-system text, which is checked
        // before anything is picked.
        settings.translationLanguage.setValue(settings, BrowserSettings2.properties[3], "")
        val screen = screens.open(WindowSettingsTest().startWindow(), "berry://settings/browser/language")
        val row = screen.findPreference<Preference>("translation_language")!!
        awaitSummary(row, screen.getString(R.string.settings_translation_language_follow_system))
        // a language picked in the row's dialog is stored and becomes the row's summary (not the browser language)
        row.performClick()
        screens.idle()
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // single fails if "Japanese" appears zero times or more than once. The found position is
        // also passed as the item id.
        val japanese = (0 until list.adapter.count).single { list.adapter.getItem(it).toString() == "Japanese" }
        list.performItemClick(null, japanese, japanese.toLong())
        awaitSummary(row, "Japanese")
        // The holder stores the language tag "ja", while the row shows the display name
        // "Japanese".
        assertEquals("ja", settings.getTranslationLanguage2())
        settings.translationLanguage.setValue(settings, BrowserSettings2.properties[3], "")
    }

    @Test
    fun oneFingerSwipeRowCountsTheSwipesOfItsList() {
        val screen = screens.open(WindowSettingsTest().startWindow(), "berry://settings/action/swipe-gesture")
        val row = screen.findPreference<Preference>("one_finger_swipe")!!
        val swipes = GlobalContext.get().get<PrimarySwipeCollection>()
        // The expected text is item_count formatted with the collection's size at that moment, so
        // the check does not depend on how many swipes existed beforehand.
        awaitSummary(row, screen.getString(R.string.item_count, swipes.size))
        swipes.add(SwipeArgs(7, listOf(Direction.LEFT, Direction.UP), Action.of(46)))
        // The summary is recomputed only after refresh, so the second wait is for the new size.
        runBlocking { swipes.refresh() }
        awaitSummary(row, screen.getString(R.string.item_count, swipes.size))
        // After add and refresh the collection holds one swipe, so the second summary awaited was
        // item_count formatted with 1.
        assertEquals(1, swipes.size)
    }

    @Test
    fun downloadScreenRowsShowTheStoredSystemFolderAndShareTarget() {
        val prefs = AppContainer.INSTANCE.downloadPreferences
        // Both stored values are emptied, so the folder row shows the system Download folder and
        // the share row shows the browser target.
        prefs.systemDownloaderLocation.setValue(prefs, DownloadPreferences.PROPERTIES[1], "")
        val app = AppContainer.INSTANCE.appPreferences2
        app.downloadShareTarget.setValue(app, AppPreferences2.PROPERTIES[36], "")
        // The cast gives access to selectSystemDownloadFolder, which stores a folder name the same
        // way the row's dialog does.
        val screen = screens.open(WindowSettingsTest().startWindow(), "berry://settings/browser/download") as BrowserSettingsFragment.DownloadFragment
        val folder = screen.findPreference<Preference>("download_folder_system_downloader")!!
        awaitSummary(folder, "/Download") { it.endsWith("/Download") }
        awaitSummary(screen.findPreference("download_share_target")!!, screen.getString(R.string.settings_downloads_share_target_browser))
        // the folder typed in the row's dialog is stored and shown
        screen.selectSystemDownloadFolder("Berry")
        // The chosen name is shown as a subfolder of the Download folder, so "Berry" yields a path
        // ending in "/Download/Berry".
        awaitSummary(folder, "/Download/Berry") { it.endsWith("/Download/Berry") }
        prefs.systemDownloaderLocation.setValue(prefs, DownloadPreferences.PROPERTIES[1], "")
    }

    @Test
    fun searchScreensShowThePickedEngineSuggestionSourceAndTrendsCountry() {
        val window = WindowSettingsTest().startWindow()
        // The autocomplete store's items are replaced with exactly two sources, so selecting index
        // 1 below means "Trends".
        runBlocking {
            (GlobalContext.get().get<AutocompleteStore>() as ReadOnlyItemList).replaceItems(listOf(AutocompleteSource(15, 0, "Words", "https://words.example/?q=%s", "standard", null),
                AutocompleteSource(15, 1, "Trends", "https://trends.example/?q=%s", "standard", null)))
        }
        val suggestions = AppContainer.INSTANCE.suggestionSettings
        // The current engine id and suggestion source are saved here and restored at the end of
        // the test.
        val (engineId, sourceId) = suggestions.getSearchEngineId() to suggestions.autocompleteSource.getValue(suggestions, SuggestionSettings.PROPERTIES[0])
        val engines = GlobalContext.get().get<EngineList>() as SearchEngineList
        // With these two engines added, the selection hook given index 1 below must lead to the
        // summary "Beta".
        engines.addAll(listOf(SearchEngine(0, "Alpha", "https://alpha.example/?q=%s"), SearchEngine(1, "Beta", "https://beta.example/?q=%s")))
        // The static selection hooks are called with the fragment directly, so no picker dialog is
        // opened.
        val search = screens.open(window, "berry://settings/browser/search") as BrowserSettingsFragment.SearchFragment
        BrowserSettingsFragment.SearchFragment.onSearchEngineSelected(search, 1)
        awaitSummary(search.findPreference("search_engine")!!, "Beta")
        BrowserSettingsFragment.SearchFragment.onSuggestionSourceSelected(search, 1)
        awaitSummary(search.findPreference("autocomplete_source")!!, "Trends")
        // An empty trends country shows the same follow-system string that the translation
        // language row uses.
        suggestions.trendsSuggestionCountry.setValue(suggestions, SuggestionSettings.PROPERTIES[9], "")
        val trends = screens.open(window, "berry://settings/browser/search/suggestion") as BrowserSettingsFragment.SearchFragment.SuggestionFragment
        val country = trends.findPreference<Preference>("trend_suggestion_country")!!
        awaitSummary(country, trends.getString(R.string.settings_translation_language_follow_system))
        // The stored code "JP" is shown as the country's display name "Japan".
        BrowserSettingsFragment.SearchFragment.SuggestionFragment.onCountrySelected(trends, "JP")
        awaitSummary(country, "Japan")
        suggestions.trendsSuggestionCountry.setValue(suggestions, SuggestionSettings.PROPERTIES[9], "")
        suggestions.setSearchEngineId(engineId)
        suggestions.autocompleteSource.setValue(suggestions, SuggestionSettings.PROPERTIES[0], sourceId)
    }
}
