package jp.prideto.berrybrowser.start

import android.app.Activity
import android.app.SearchManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Other apps' intents reach the activity the manifest's filters name, which hands them on to the browser window. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class IntentDispatchTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Starts the activity that the manifest resolves for [intent] (or the one it names) and returns what it started in turn. */
    private fun dispatch(intent: Intent): Intent? {
        intent.setPackage(app.packageName)
        val target = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        val activity = Robolectric.buildActivity(Class.forName(target).asSubclass(Activity::class.java), intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun viewUrlIsHandedToTheWindow() {
        val started = dispatch(Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/")))!!
        assertEquals(BrowserActivity::class.java.name, started.component!!.className)
        assertEquals("BrowserActivity.action.VIEW", started.action)
        assertEquals("https://example.com/", started.dataString)
        assertTrue(started.getBooleanExtra("BrowserActivity.extra.EXTERNAL", false))
    }

    @Test
    fun sharedTextIsSearchedInTheWindow() {
        val started = dispatch(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "berry pie"))!!
        val window = Robolectric.buildActivity(BrowserActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val url = window.tabManager.currentTab!!.webView.url!!
        assertTrue(url, url.startsWith("http") && url.contains("berry") && url.contains("pie"))
    }

    @Test
    fun webSearchIsHandedOnAsASearch() {
        val started = dispatch(Intent(Intent.ACTION_WEB_SEARCH).putExtra(SearchManager.QUERY, "berry"))!!
        assertEquals(BrowserActivity::class.java.name, started.component!!.className)
        assertEquals("berry", started.dataString)
        assertTrue(started.getBooleanExtra("BrowserActivity.extra.FORCE_SEARCH", false))
    }

    @Test
    fun emptyViewShowsTheBadIntentMessage() {
        // no filter takes a VIEW without data: another app names the exported dispatcher
        val started = dispatch(Intent(Intent.ACTION_VIEW).setClassName(app, "jp.prideto.berrybrowser.IntentDispatcherActivity"))
        assertNull(started)
        assertEquals(app.getString(R.string.message_bad_intent), ShadowToast.getTextOfLatestToast())
    }
}
