package jp.prideto.berrybrowser.settings

import android.os.Looper
import com.google.android.material.materialswitch.MaterialSwitch
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.site_impl.ui.activity.SiteSettingsTypeActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.Action
import unnamed.SiteSettingsArgs
import unnamed.SiteSettingsIntentFactory
import unnamed.WebViewWrapper

/** JavaScript turned off on its settings screen (the one writer of enable_javascript) is off in the window's next tab. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class JavaScriptSettingTest {
    private fun openJavaScriptScreen(window: android.app.Activity): MaterialSwitch {
        // the privacy settings' JavaScript row opens the type screen (SiteSettingsIntentFactory)
        val intent = SiteSettingsIntentFactory(window, GlobalContext.get().get()).createIntent(SiteSettingsArgs.JAVASCRIPT)
        val screen = Robolectric.buildActivity(SiteSettingsTypeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen.findViewById<MaterialSwitch>(R.id.materialSwitch)!!
    }

    @Test
    fun javaScriptSwitchedOffOnItsScreenIsOffInTheNextTab() {
        val window = WindowSettingsTest().startWindow()
        fun webView() = (window.tabManager.currentTab!!.webView as WebViewWrapper).webView
        val first = webView()
        assertTrue(first.settings.javaScriptEnabled)
        val default = openJavaScriptScreen(window)
        assertTrue(default.isChecked)
        default.isChecked = false

        // the window's next new tab (action 38) is set up with JavaScript off; the screen opened again shows it off
        window.performAction(Action.of(38))
        assertTrue(webView() !== first)
        assertFalse(webView().settings.javaScriptEnabled)
        assertFalse(openJavaScriptScreen(window).isChecked)
    }
}
