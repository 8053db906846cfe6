package jp.prideto.berrybrowser.settings

import android.app.Activity
import android.os.Looper
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.language.ui.activity.BrowserLanguageActivity
import jp.prideto.berrybrowser.settings_impl.ui.activity.ThirdPartyCookiesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.BerryUrlRouter
import unnamed.ServiceFactory

/** The settings-part screens the window's berry: router (ServiceFactory kind 10, as the window's factory makes it) starts. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class SettingsRouteScreensTest {
    /** The window hands [url] to its router; the screen it starts is [screen], and it opens. */
    fun <T : Activity> open(url: String, screen: Class<T>): T {
        val window = WindowSettingsTest().startWindow()
        val router = ServiceFactory(window, 10.toByte()).create() as BerryUrlRouter
        assertTrue(url, router.handleUrl(window.tabManager.currentTab!!, url))
        val started = shadowOf(window).nextStartedActivity
        assertEquals(screen.name, started.component!!.className)
        val opened = Robolectric.buildActivity(screen, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(url, opened.isFinishing)
        return opened
    }

    @Test
    fun languagePageOpensTheLanguageList() {
        open("berry://language", BrowserLanguageActivity::class.java)
    }

    @Test
    fun thirdPartyCookiesPageOpensItsScreen() {
        open("berry://third-party-cookies", ThirdPartyCookiesActivity::class.java)
    }
}
