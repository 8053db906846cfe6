package jp.prideto.berrybrowser.settings

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.settings.ui.fragment.DisplaySettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The toolbar layout picked in the window's display settings places the window's bars, and a bar switched off there is hidden (its own class: AppContainer keeps the first test's preferences). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class WindowToolbarLayoutTest {
    @Test
    fun barPickedForAPlaceIsWhereTheWindowPutsIt() {
        val screens = WindowSettingsScreensTest()
        val settings = screens.openSettings()
        for (screen in listOf(DisplaySettingsFragment::class.java, DisplaySettingsFragment.ToolbarFragment::class.java,
                DisplaySettingsFragment.ToolbarFragment.LayoutPortraitFragment::class.java)) {
            screens.entries(screens.top(settings).preferenceScreen).single { it.fragment == screen.name }.performClick()
            screens.idle()
        }
        // the left place of the portrait layout gets the URL bar (the dialog's third bar)
        screens.top(settings).findPreference<Preference>("toolbar_layout_left")!!.performClick()
        screens.idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.listView.performItemClick(dialog.listView, 2, 2)
        screens.idle()
        // which bars show: the tab bar's screen, its portrait switch off
        repeat(2) { settings.supportFragmentManager.popBackStackImmediate() }
        screens.entries(screens.top(settings).preferenceScreen)
            .single { it.fragment == DisplaySettingsFragment.TabBarFragment::class.java.name }.performClick()
        screens.idle()
        screens.top(settings).findPreference<Preference>("toolbar_show_portrait_tab")!!.performClick()

        // the window started next lays its toolbars out from the stored layout, the tab bar hidden
        val window = WindowSettingsTest().startWindow()
        assertEquals(window.binding.toolbarLeft, window.urlToolbar.view.parent)
        assertEquals(View.GONE, window.tabToolbar.view.visibility)
        assertEquals(View.VISIBLE, window.urlToolbar.view.visibility)
    }
}
