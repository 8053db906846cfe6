/*
 * Starts a window from an external VIEW intent and calls the current tab's WebViewClient callbacks
 * directly, with hand-made handlers that record what they are told. KeepingWebViewDatabase
 * replaces WebViewDatabase.getInstance with a map-backed database, so credentials saved after one
 * sign-in are found by the next request. That map is static, so @Before empties it for each test.
 * Dialogs are reached through ShadowDialog and answered by clicking their buttons. Where
 * credentials are looked up off the main thread, waitFor polls the looper instead of idling once.
 */
package jp.prideto.berrybrowser.window

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.webkit.HttpAuthHandler
import android.webkit.SafeBrowsingResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.webkit.WebViewDatabase
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputLayout
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import unnamed.WebViewWrapper

/** The page's requests that ask the user: HTTP auth, a form sent again, a Safe Browsing hit, and the page's scale, as WebView reports them to the shown tab. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class, WindowPageAuthTest.KeepingWebViewDatabase::class])
class WindowPageAuthTest {
    /** Robolectric's WebViewDatabase keeps nothing: this one keeps HTTP auth credentials per host and realm, as WebView's does. */
    @Implements(WebViewDatabase::class)
    class KeepingWebViewDatabase {
        companion object {
            /**
             * Keyed by (host, realm), holding the user name then the password; being in a
             * companion object, it outlives each test.
             */
            val kept = HashMap<Pair<String, String>, Array<String>>()

            /**
             * A single instance returned for every context, so every read and write in the window
             * goes through kept.
             */
            private val database = object : WebViewDatabase() {
                override fun hasUsernamePassword() = false
                override fun clearUsernamePassword() {}
                // Only HTTP auth pairs are stored; the other kinds report nothing and clear
                // nothing.
                override fun hasHttpAuthUsernamePassword() = kept.isNotEmpty()
                override fun clearHttpAuthUsernamePassword() = kept.clear()
                override fun setHttpAuthUsernamePassword(host: String, realm: String, username: String, password: String) {
                    kept[host to realm] = arrayOf(username, password)
                }
                // An unknown host and realm give null, as the map does.
                override fun getHttpAuthUsernamePassword(host: String, realm: String) = kept[host to realm]
                override fun hasFormData() = false
                override fun clearFormData() {}
            }

            /**
             * Robolectric calls this static in place of WebViewDatabase.getInstance while the
             * shadow is configured.
             */
            @JvmStatic @Implementation
            fun getInstance(context: Context): WebViewDatabase = database
        }
    }

    /** What the page's HTTP auth request was answered with. */
    class RecordingAuthHandler(private val useStored: Boolean) : HttpAuthHandler() {
        /**
         * Answers in call order, so a list of one entry proves the request was answered exactly
         * once.
         */
        val answers = mutableListOf<String>()
        /**
         * Stands in for WebView's answer to whether stored credentials may be used.
         */
        override fun useHttpAuthUsernamePassword() = useStored
        override fun proceed(username: String, password: String) { answers += "proceed $username $password" }
        override fun cancel() { answers += "cancel" }
    }

    private fun startWindow(url: String) = Robolectric.buildActivity(
        BrowserActivity::class.java,
        Intent("BrowserActivity.action.VIEW", Uri.parse(url)).putExtra("BrowserActivity.extra.EXTERNAL", true),
    ).setup().get().also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun webViewOf(activity: BrowserActivity) = (activity.tabManager.currentTab!!.webView as WebViewWrapper).webView

    private fun clientOf(view: WebView): WebViewClient = shadowOf(view).webViewClient

    /**
     * Depth-first collection of the text of every TextView under this view, buttons and inputs
     * included; views that are neither TextView nor ViewGroup add nothing.
     */
    private fun View.texts(): List<String> = (this as? TextView)?.let { listOf(it.text.toString()) }
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).texts() } } ?: emptyList()

    /** Polls the main looper until [done] holds (up to 20 s): the stored credentials are read on the IO dispatcher. */
    private fun waitFor(done: () -> Boolean) {
        // When 20 s pass without done holding, it returns silently and the caller's assertion
        // fails instead.
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
    }

    @Before
    fun forgetKeptCredentials() = KeepingWebViewDatabase.kept.clear()

    @Test
    fun anHttpAuthRequestAsksForNameAndPasswordSignsInWithThemAndUsesThemNextTime() {
        val activity = startWindow("https://example.com/")
        val view = webViewOf(activity)
        val first = RecordingAuthHandler(useStored = false)

        // Nothing is stored yet and stored use is off, so the window must ask.
        clientOf(view).onReceivedHttpAuthRequest(view, first, "example.com", "Members")
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(true, dialog.isShowing)
        assertEquals(true, dialog.window!!.decorView.texts().contains("Sign in"))
        assertEquals("User name", dialog.findViewById<TextInputLayout>(R.id.firstInputLayout)!!.hint.toString())
        assertEquals("Password", dialog.findViewById<TextInputLayout>(R.id.secondInputLayout)!!.hint.toString())
        dialog.findViewById<EditText>(R.id.firstInput)!!.setText("alice")
        dialog.findViewById<EditText>(R.id.secondInput)!!.setText("s3cret")
        // The positive button is expected to proceed once with the two typed values.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(listOf("proceed alice s3cret"), first.answers)

        // the next request for the same host and realm, where WebView allows stored credentials, signs in without asking
        val next = RecordingAuthHandler(useStored = true)
        clientOf(view).onReceivedHttpAuthRequest(view, next, "example.com", "Members")
        // The stored pair was written by the first sign-in under ("example.com", "Members").
        waitFor { next.answers.isNotEmpty() }
        assertEquals(listOf("proceed alice s3cret"), next.answers)
        // Same instance as before means no new dialog was created for the second request.
        assertSame(dialog, ShadowDialog.getLatestDialog())
    }

    @Test
    fun anHttpAuthDialogsCancelOrDismissalCancelsTheRequest() {
        val activity = startWindow("https://example.com/")
        val view = webViewOf(activity)
        val handler = RecordingAuthHandler(useStored = true) // nothing stored for this realm: the dialog asks

        clientOf(view).onReceivedHttpAuthRequest(view, handler, "example.com", "Staff")
        // A single idle may run before the off-thread lookup returns; polling waits until the
        // dialog actually shows.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The negative button is expected to cancel the request.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals(listOf("cancel"), handler.answers)

        val again = RecordingAuthHandler(useStored = false)
        clientOf(view).onReceivedHttpAuthRequest(view, again, "example.com", "Staff")
        idle()
        // A second request gets a fresh dialog, not the cancelled one.
        assertNotSame(dialog, ShadowDialog.getLatestDialog())
        ShadowDialog.getLatestDialog().cancel() // back, or a tap outside the dialog
        idle()
        assertEquals(listOf("cancel"), again.answers)
    }

    @Test
    fun aFormSentAgainIsResentOnlyOnOk() {
        val activity = startWindow("https://example.com/form")
        val view = webViewOf(activity)
        val sent = mutableListOf<String>()
        // onFormResubmission takes the don't-resend message and then the resend message; here what
        // 0 marks the first and what 1 the second, and returning true marks each handled.
        val target = Handler(Looper.getMainLooper()) { sent += if (it.what == 1) "resend" else "don't resend"; true }

        // The dialog's buttons are expected to send one of the two messages; after idling the
        // handler has recorded which one.
        clientOf(view).onFormResubmission(view, Message.obtain(target, 0), Message.obtain(target, 1))
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(true, dialog.window!!.decorView.texts().contains("Confirm"))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(listOf("resend"), sent)

        // Each resubmission gets its own dialog, answered here with the negative button.
        clientOf(view).onFormResubmission(view, Message.obtain(target, 0), Message.obtain(target, 1))
        idle()
        val second = ShadowDialog.getLatestDialog() as AlertDialog
        assertNotSame(dialog, second)
        second.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals(listOf("resend", "don't resend"), sent)
    }

    @Test
    fun aSafeBrowsingHitShowsWebViewsWarningAndThePageScaleKeepsTheTabsZoom() {
        val activity = startWindow("https://example.com/")
        val view = webViewOf(activity)
        val choices = mutableListOf<String>()
        val response = object : SafeBrowsingResponse() {
            override fun showInterstitial(allowReporting: Boolean) { choices += "interstitial $allowReporting" }
            override fun proceed(report: Boolean) { choices += "proceed" }
            override fun backToSafety(report: Boolean) { choices += "back" }
        }

        // A null request is enough; the expected answer is WebView's own interstitial with
        // reporting allowed, and neither proceed nor back.
        clientOf(view).onSafeBrowsingHit(view, null, WebViewClient.SAFE_BROWSING_THREAT_MALWARE, response)
        assertEquals(listOf("interstitial true"), choices)

        // The scale WebView reports is expected to be divided by the display density: at density
        // 1.5 the new scale is 3.0, giving a tab zoom of 2.
        val density = activity.resources.displayMetrics.density
        clientOf(view).onScaleChanged(view, density, 2 * density)
        assertEquals(2f, activity.tabManager.currentTab!!.zoom, 0.001f)
    }
}
