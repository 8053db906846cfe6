package jp.prideto.berrybrowser.action

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.Vibrator
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.action.item.CustomAction
import jp.prideto.berrybrowser.action.item.CustomIconAction
import jp.prideto.berrybrowser.action.item.DelayedAction
import jp.prideto.berrybrowser.action.item.StartActivityAction
import jp.prideto.berrybrowser.action.item.ToastAction
import jp.prideto.berrybrowser.action.item.VibrateAction
import jp.prideto.berrybrowser.action.item.WithToastAction
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.Action
import unnamed.AppContainer
import unnamed.AppPrefs
import unnamed.ScreenshotAction
import unnamed.ItemPopup
import unnamed.WebViewWrapper
import java.nio.file.Files
import java.time.Duration

/** The action items that no other window test runs, each through the window's runAction. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class WindowActionItemsTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun startWindow(): BrowserActivity {
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/"))
            .putExtra("BrowserActivity.extra.EXTERNAL", true)
        return Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get().also { idle() }
    }

    @Test
    fun tabIsSwitchedAndAClosedTabReopened() {
        val activity = startWindow()
        val tabs = activity.tabManager
        val first = tabs.currentTab!!.id
        // the WebView reports the intent's page as started (the tab keeps the URL its client reads then)
        val page = (tabs.currentTab!!.webView as WebViewWrapper).webView
        shadowOf(page).webViewClient.onPageStarted(page, page.url, null)
        activity.runAction(Action.of(38))
        idle()
        val second = tabs.currentTab!!.id

        assertTrue(activity.runAction(Action.of(43))) // next tab: from the last one round to the first
        assertEquals(first, tabs.currentTab!!.id)
        assertTrue(activity.runAction(Action.of(42))) // previous tab: from the first round to the last
        assertEquals(second, tabs.currentTab!!.id)

        // the first tab (its page loaded) is closed, then reopened with its page
        activity.runAction(Action.of(43))
        activity.runAction(Action.of(39))
        idle()
        assertEquals(second, tabs.currentTab!!.id)
        assertEquals(1, tabs.tabList.size)
        assertTrue(activity.runAction(Action.of(49)))
        idle()
        assertEquals(2, tabs.tabList.size)
        assertEquals("https://example.com/", tabs.currentTab!!.webView.url)
    }

    /** A fresh install's main menu (87): each row names its action and shows the id's icon. */
    @Test
    fun mainMenuRowsShowTheirActionsTitleAndIcon() {
        val activity = startWindow()
        assertTrue(activity.runAction(Action.of(87)))
        idle()
        val list = (activity.menuWindow as ItemPopup).popup.contentView as RecyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 480, list.measuredHeight)
        // the default menu's second run starts with history (55)
        val history = list.getChildAt(7)
        assertEquals(activity.getString(R.string.history_label), history.findViewById<TextView>(R.id.label)!!.text.toString())
        assertFalse(history.findViewById<ImageView>(R.id.icon)!!.drawable is ColorDrawable)
    }

    @Test
    fun itemsRunTheirWorkInTheWindow() {
        val activity = startWindow()

        // mouse pointer: the pointer is laid over the page
        assertTrue(activity.runAction(Action.of(31)))
        assertTrue(activity.mousePointer.isActive())

        // the main (options) menu opens over the window
        assertTrue(activity.runAction(Action.of(87)))
        idle()
        assertTrue((activity.menuWindow as ItemPopup).popup.isShowing)

        // custom icon: the action it wraps runs
        assertTrue(activity.runAction(CustomIconAction(126, action = ToastAction(94, text = "icon"))))
        assertEquals("icon", ShadowToast.getTextOfLatestToast())

        // custom: its actions run in turn; delayed: its action runs after the delay
        assertTrue(activity.runAction(CustomAction(92, actions = listOf(ToastAction(94, text = "custom")))))
        assertEquals("custom", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.runAction(DelayedAction(125, delay = 2000, action = ToastAction(94, text = "later"))))
        idle()
        assertEquals("custom", ShadowToast.getTextOfLatestToast())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals("later", ShadowToast.getTextOfLatestToast())

        // toggle with toast: JavaScript of the tab is switched and the toast says so
        val security = activity.tabManager.currentTab!!.securityState
        val javaScript = security.getJavaScriptEnabled()
        assertTrue(activity.runAction(WithToastAction(21, showToast = true)))
        assertEquals(!javaScript, security.getJavaScriptEnabled())
        assertNotEquals("later", ShadowToast.getTextOfLatestToast())

        // start activity: another app's component is started
        assertTrue(activity.runAction(StartActivityAction(85, component = "com.example.other/.Main")))
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.last()
        assertEquals("com.example.other", started.component!!.packageName)

        // vibrate
        assertTrue(activity.runAction(VibrateAction(93, time = 300)))
        assertTrue(shadowOf(activity.getSystemService(Vibrator::class.java)).isVibrating)
    }

    @Test
    fun screenshotIsSavedInTheSettingsFolder() {
        val activity = startWindow()
        val folder = Files.createTempDirectory("shots").toFile()
        val prefs = AppContainer.instance.appPrefs
        prefs.screenshotFolder.setValue(prefs, AppPrefs.PROPERTIES[59], Uri.fromFile(folder).toString())
        try {
            assertTrue(activity.runAction(ScreenshotAction(33, kind = ScreenshotAction.SaveLocation.SETTING)))
            idle()
            val shots = folder.listFiles()!!.filter { it.name.endsWith(".png") }
            assertEquals(1, shots.size)
            assertTrue(shots[0].length() > 0)
        } finally {
            prefs.screenshotFolder.setValue(prefs, AppPrefs.PROPERTIES[59], "")
            folder.deleteRecursively()
        }
    }
}
