/*
 * Opens settings from a started window through action 57 and walks the whole tree of screens. The
 * walk clicks every visible entry that names a fragment, checks the fragment shown, recurses into
 * it, and pops back. The helpers openSettings, top, entries and idle are also used by
 * WindowPreferencesTest. openSettings must run before window is read, since it is the only place
 * that assigns it.
 */
package jp.prideto.berrybrowser.settings

import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.core.os.LocaleListCompat
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroup
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.settings.ui.activity.SettingsActivity
import jp.prideto.berrybrowser.settings.ui.fragment.AboutFragment
import org.junit.After
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.Action

/** The settings screens the window's settings (action 57) reach, and what they change in the browser. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class WindowSettingsScreensTest {
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Reading this before openSettings throws UninitializedPropertyAccessException.
     */
    lateinit var window: BrowserActivity

    /** The window's settings action opens the settings activity; its main screen is shown. */
    fun openSettings(): SettingsActivity {
        window = WindowSettingsTest().startWindow()
        assertTrue(window.performAction(Action.of(57)))
        // nextStartedActivity gives the intent the window started, and it is built into a real
        // SettingsActivity.
        val opened = shadowOf(window).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, opened.component!!.className)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, opened).setup().get()
        idle()
        return settings
    }

    /**
     * The fragment in R.id.container is whichever screen is on top after the latest click or pop.
     */
    fun top(activity: AppCompatActivity) = activity.supportFragmentManager.findFragmentById(R.id.container) as PreferenceFragmentCompat

    /**
     * Nested groups such as categories are flattened depth-first in order into their leaf
     * preferences, and the groups themselves are dropped. For example, a category holding two rows
     * yields just those two rows.
     */
    fun entries(group: PreferenceGroup): List<Preference> = (0 until group.preferenceCount).map { group.getPreference(it) }
        .flatMap { if (it is PreferenceGroup) entries(it) else listOf(it) }

    /** Opens each entry of [screen] that names a screen, checks that it shows its preferences, walks it, and goes back. */
    fun walk(activity: SettingsActivity, screen: PreferenceFragmentCompat, opened: MutableList<String>) {
        // The entries are taken before the loop. Hidden entries and entries without a fragment are
        // never clicked.
        for (entry in entries(screen.preferenceScreen).filter { it.fragment != null && it.isVisible }) {
            entry.performClick()
            idle()
            val shown = top(activity)
            assertEquals(entry.fragment, shown.javaClass.name)
            // the gesture sub-screens' rows are the gestures helper's
            if (!Regex("GestureSettingsFragment\\$").containsMatchIn(entry.fragment!!)) {
                assertTrue(entry.fragment, shown.preferenceScreen.preferenceCount > 0)
            }
            // Every visit is recorded, so a screen reached twice appears twice.
            opened += entry.fragment!!
            walk(activity, shown, opened)
            // Popping back puts the parent on top again, so the remaining entries of the loop are
            // clicked from it.
            activity.supportFragmentManager.popBackStackImmediate()
            idle()
        }
    }

    @Test
    fun everyScreenReachedFromTheWindowsSettingsShowsItsPreferences() {
        val settings = openSettings()
        val opened = mutableListOf<String>()
        walk(settings, top(settings), opened)
        val main = listOf("Browser", "Display", "Privacy", "Web", "Action", "Gesture", "AdBlock", "About")
            .map { "jp.prideto.berrybrowser.settings.ui.fragment.${it}SettingsFragment".replace("AboutSettings", "About") }
        // The count of more than 30 includes repeated visits.
        assertTrue(opened.toString(), opened.containsAll(main) && opened.size > 30)

        // the settings' About menu item opens the About screen over the main one
        (shadowOf(settings).optionsMenu.getItem(0) as MenuItemImpl).invoke()
        idle()
        assertTrue(top(settings) is AboutFragment)
    }

    @After
    fun resetLocales() = AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())

    @Test
    fun languagePickedInAboutIsStoredAsTheBrowsersLanguage() {
        val settings = openSettings()
        // The local function reopens About from the main screen on every call and returns its
        // language row.
        fun language(): Preference {
            entries(top(settings).preferenceScreen).single { it.fragment == AboutFragment::class.java.name }.performClick()
            idle()
            return top(settings).findPreference<Preference>("language")!!
        }
        language().performClick()
        idle()
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Position 2 is the entry that the assertions below show as Japanese.
        list.performItemClick(list.getChildAt(2), 2, 2)
        idle()
        // The pop returns to the main screen, where language() looks for the About entry.
        settings.supportFragmentManager.popBackStackImmediate()

        // the About screen opened again shows the stored language, and the app's locales are it
        assertEquals("日本語", language().summary)
        assertEquals("ja", AppCompatDelegate.getApplicationLocales().toLanguageTags())
    }
}
