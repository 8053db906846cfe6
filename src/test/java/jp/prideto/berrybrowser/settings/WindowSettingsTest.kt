package jp.prideto.berrybrowser.settings

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.preference.Preference
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.settings.ui.activity.SettingsActivity
import jp.prideto.berrybrowser.settings.ui.fragment.MainSettingsFragment
import jp.prideto.berrybrowser.settings.ui.fragment.WebSettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.koin.core.context.GlobalContext
import androidx.appcompat.app.AlertDialog
import unnamed.UserAgentCollection
import unnamed.UserAgentEntry
import unnamed.Action

/** The settings the browser window opens from its main menu, and what they change in the window. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class WindowSettingsTest {
    fun startWindow(): BrowserActivity {
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/"))
            .putExtra("BrowserActivity.extra.EXTERNAL", true)
        val window = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return window
    }

    /** Opens the Web screen from the main settings screen of [opened] (the settings activity's intent). */
    fun openWebSettings(opened: Intent): WebSettingsFragment {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, opened).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val main = settings.supportFragmentManager.findFragmentById(R.id.container) as MainSettingsFragment
        (0 until main.preferenceScreen.preferenceCount).map { main.preferenceScreen.getPreference(it) }
            .single { it.fragment == WebSettingsFragment::class.java.name }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return settings.supportFragmentManager.findFragmentById(R.id.container) as WebSettingsFragment
    }

    @Test
    fun userAgentChosenThereIsTheTabsAgentOutOfDesktopMode() {
        // an agent of the user agents list (settings/user_agents.json), picked in the web settings' dialog
        GlobalContext.get().get<UserAgentCollection>().add(UserAgentEntry(7, 5, "Test agent", "TestAgent/1.0"))
        val web = openWebSettings(Intent(RuntimeEnvironment.getApplication(), SettingsActivity::class.java))
        web.findPreference<Preference>("user_agent")!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.listView.performItemClick(dialog.listView, 1, 1)
        shadowOf(Looper.getMainLooper()).idle()

        // the desktop agent on and off again (action 66): the tab's web view gets the chosen agent
        val window = startWindow()
        val tab = window.tabManager.currentTab!!
        window.performAction(Action.of(66))
        window.performAction(Action.of(66))
        assertEquals("TestAgent/1.0", tab.webView.securityState.userAgent)
    }
}
