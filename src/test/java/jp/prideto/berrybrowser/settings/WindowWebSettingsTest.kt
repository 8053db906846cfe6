package jp.prideto.berrybrowser.settings

import android.content.Intent
import android.webkit.WebSettings
import androidx.preference.SwitchPreferenceCompat
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.settings.ui.activity.SettingsActivity
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A web setting changed in the settings screen applies to the window's tabs (its own class: AppContainer keeps the first test's preferences). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class WindowWebSettingsTest {
    @Test
    fun webSettingChangedThereAppliesToTheWindowsTabs() {
        val web = WindowSettingsTest().openWebSettings(Intent(RuntimeEnvironment.getApplication(), SettingsActivity::class.java))
        web.findPreference<SwitchPreferenceCompat>("media_autoplay")!!.performClick()

        // a tab made after the change gets it in its web view (TabManager's host: TabManagerBridge.setupTab)
        val tab = WindowSettingsTest().startWindow().tabManager.currentTab!!
        assertFalse((tab.webView.securityState.settings as WebSettings).mediaPlaybackRequiresUserGesture)
    }
}
