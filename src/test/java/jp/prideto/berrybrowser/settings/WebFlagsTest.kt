package jp.prideto.berrybrowser.settings

import android.content.Context
import android.os.Looper
import android.webkit.WebSettings
import androidx.appcompat.app.AlertDialog
import jp.prideto.berrybrowser.BerryBrowserApplication
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.common.model.LoadType
import jp.prideto.berrybrowser.flags.ui.activity.FlagsActivity
import jp.prideto.berrybrowser.flags.ui.fragment.FlagsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** The flags screen's mixed-content choice ("flags" store) is the mode the window's tabs get after the app's next start. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class WebFlagsTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun mixedContentMode(): Int {
        val tab = WindowSettingsTest().startWindow().tabManager.currentTab!!
        // The tab's settings object is cast to WebSettings to read its mixedContentMode.
        return (tab.webView.securityState.settings as WebSettings).mixedContentMode
    }

    @Test
    fun mixedContentChosenOnTheFlagsScreenIsTheTabsModeAfterTheNextStart() {
        // Before any choice is made, tabs get the compatibility mode.
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, mixedContentMode())

        // berry://flags from the window (BerryUrlRouter), its first flag row: the mixed-content choice
        val window = WindowSettingsTest().startWindow()
        window.loadUrlInTab(window.tabManager.currentTab!!, "berry://flags", LoadType.CURRENT)
        // Loading the URL makes the window start FlagsActivity. The intent it started is taken
        // from the shadow and built into a real activity.
        val flags = Robolectric.buildActivity(FlagsActivity::class.java, shadowOf(window).nextStartedActivity).setup().get()
        idle()
        val screen = flags.supportFragmentManager.findFragmentById(R.id.fragment_container) as FlagsFragment
        screen.preferenceScreen.getPreference(1).performClick()
        idle()
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // single fails if NEVER_ALLOW is missing or listed twice. The row's own view and id are
        // passed so the list's click listener gets real arguments.
        val never = (0 until list.adapter.count).single { list.adapter.getItem(it) == "NEVER_ALLOW" }
        list.performItemClick(list.adapter.getView(never, null, list), never, list.adapter.getItemId(never))
        idle()

        // the app starts again
        stopKoin()
        BerryBrowserApplication().apply {
            val context = RuntimeEnvironment.getApplication()
            // attachBaseContext is protected, so it is called by reflection. This gives the new
            // application the test application's base context before onCreate runs.
            ReflectionHelpers.callInstanceMethod<Unit>(this, "attachBaseContext", ClassParameter.from(Context::class.java, context.baseContext))
            onCreate()
        }
        // The new window's tab now gets the mode stored from the flags screen.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, mixedContentMode())
    }
}
