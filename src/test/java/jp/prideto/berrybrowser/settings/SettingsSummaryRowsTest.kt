package jp.prideto.berrybrowser.settings

import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.Action
import unnamed.AppContainer
import unnamed.BrowserSettings2
import unnamed.Direction
import unnamed.PrimarySwipeCollection
import unnamed.SwipeArgs

/** Rows of the Java settings tree whose summaries follow the stored value (berry://settings/<path>, as the window opens it). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class SettingsSummaryRowsTest {
    private val screens = SettingsJavaScreensTest()

    @Test
    fun translationLanguageRowShowsTheStoredTranslationLanguage() {
        val settings = AppContainer.INSTANCE.browserSettings2
        settings.browserLanguage.setValue(settings, BrowserSettings2.properties[2], "fr")
        settings.translationLanguage.setValue(settings, BrowserSettings2.properties[3], "")
        val screen = screens.open(WindowSettingsTest().startWindow(), "berry://settings/browser/language")
        val row = screen.findPreference<Preference>("translation_language")!!
        screens.awaitUntil { row.summary == screen.getString(R.string.settings_translation_language_follow_system) }
        // a language picked in the row's dialog is stored and becomes the row's summary (not the browser language)
        row.performClick()
        screens.idle()
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        val japanese = (0 until list.adapter.count).single { list.adapter.getItem(it).toString() == "Japanese" }
        list.performItemClick(null, japanese, japanese.toLong())
        screens.awaitUntil { row.summary == "Japanese" }
        assertEquals("ja", settings.getTranslationLanguage2())
    }

    @Test
    fun oneFingerSwipeRowCountsTheSwipesOfItsList() {
        val screen = screens.open(WindowSettingsTest().startWindow(), "berry://settings/action/swipe-gesture")
        val row = screen.findPreference<Preference>("one_finger_swipe")!!
        val swipes = GlobalContext.get().get<PrimarySwipeCollection>()
        screens.awaitUntil { row.summary == screen.getString(R.string.item_count, swipes.size) }
        swipes.add(SwipeArgs(7, listOf(Direction.LEFT, Direction.UP), Action.of(46)))
        runBlocking { swipes.refresh() }
        screens.awaitUntil { row.summary == screen.getString(R.string.item_count, swipes.size) }
        assertEquals(1, swipes.size)
    }
}
