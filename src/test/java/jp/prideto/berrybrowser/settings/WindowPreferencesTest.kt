package jp.prideto.berrybrowser.settings

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import com.google.android.material.slider.Slider
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.settings.ui.activity.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.Action
import unnamed.NightModeOption
import unnamed.WebViewWrapper

/** Preferences changed in the window's settings are read back by the browser (its own class: AppContainer keeps the first test's preferences). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class WindowPreferencesTest {
    val screens = WindowSettingsScreensTest()

    fun open(settings: SettingsActivity, screen: String): PreferenceFragmentCompat {
        settings.supportFragmentManager.popBackStackImmediate()
        screens.entries(screens.top(settings).preferenceScreen)
            .single { it.fragment == "jp.prideto.berrybrowser.settings.ui.fragment.$screen" }.performClick()
        screens.idle()
        return screens.top(settings)
    }

    fun dialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    fun <T : View> find(view: View, type: Class<T>): T? = if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), type) } }

    fun ok() {
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        screens.idle()
    }

    @Test
    fun changedPreferencesAreReadBackByTheBrowser() {
        val settings = screens.openSettings()

        // home page: on, and its URL typed into the browser screen's dialog
        val browser = open(settings, "BrowserSettingsFragment")
        browser.findPreference<SwitchPreferenceCompat>("enable_custom_homepage")!!.performClick()
        browser.findPreference<Preference>("homepage")!!.performClick()
        find(dialog().window!!.decorView, EditText::class.java)!!.setText("https://home.example/")
        ok()
        // text size: the web screen's default page zoom slider
        open(settings, "WebSettingsFragment").findPreference<Preference>("default_page_zoom")!!.performClick()
        screens.idle()
        find(dialog().window!!.decorView, Slider::class.java)!!.value = 150f
        ok()
        // theme: dark, picked in the display screen's dialog
        open(settings, "DisplaySettingsFragment").findPreference<Preference>("theme_id")!!.performClick()
        dialog().listView.performItemClick(null, NightModeOption.DARK.ordinal, 0)
        screens.idle()

        // the window's next new tab (action 38) opens the home page; resetting its zoom (133) gives the default size
        val window = screens.window
        window.performAction(Action.of(38))
        val tab = window.tabManager.currentTab!!
        assertEquals("https://home.example/", tab.webView.url)
        // the web view commits the page as it would
        val view = (tab.webView as WebViewWrapper).webView
        shadowOf(view).webViewClient.doUpdateVisitedHistory(view, view.url, false)
        window.performAction(Action.of(133))
        assertEquals(150, tab.securityState.getTextZoom())

        // the theme applies at the app's next start
        stopKoin()
        RuntimeEnvironment.getApplication().onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}
