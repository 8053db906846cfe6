/*
 * Starts a window from an external VIEW intent, takes the WebView inside the current tab's
 * WebViewWrapper and calls its chrome client's alert, confirm and prompt callbacks directly, as
 * WebView would. Each dialog is reached through ShadowDialog.getLatestDialog and answered by a
 * button click, with the main looper idled so showing and click handling finish first. The checks
 * read what each JsResult was given: a completion count, a cancelled flag, a prompt string, and at
 * the end that an alert after the box was ticked is cancelled and shows nothing.
 */
package jp.prideto.berrybrowser.window

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.widget.CheckBox
import android.widget.TextView
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.WebViewWrapper

/** A page's JavaScript dialogs, as WebView hands them to the chrome client the window set on the shown tab. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class WindowJsDialogsTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Counts the completions the JsResult reports to its receiver.
     */
    private class Answer : JsResult.ResultReceiver {
        var confirmed = 0
        override fun onJsResultComplete(result: JsResult) { confirmed++ }
    }

    /**
     * Clicks the view with that id in the newest dialog, then idles so its listener and the
     * dismissal run before any assertion.
     */
    private fun press(button: Int) {
        ShadowDialog.getLatestDialog().findViewById<View>(button)!!.performClick()
        idle()
    }

    @Test
    fun alertConfirmAndPromptAnswerThePageAndTheBoxStopsItsFurtherDialogs() {
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/")).putExtra("BrowserActivity.extra.EXTERNAL", true)
        val activity = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get().also { idle() }
        val webView = (activity.tabManager.currentTab!!.webView as WebViewWrapper).webView
        val client = shadowOf(webView).webChromeClient

        val alert = Answer()
        // A true return tells WebView the client handles the dialog; the mixed-case host is
        // expected back lower-cased in the title.
        assertTrue(client.onJsAlert(webView, "https://Sub.Example.com/page", "Hello", JsResult(alert)))
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("sub.example.com says", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertEquals("Hello", dialog.findViewById<TextView>(R.id.text)!!.text.toString())
        // button1 is the dialog's positive button, so the page's alert completes exactly once.
        press(android.R.id.button1)
        assertEquals(1, alert.confirmed)

        val confirm = JsResult(Answer())
        client.onJsConfirm(webView, "https://example.com/", "Sure?", confirm)
        idle()
        // button2 is the negative button, which answers the confirm with a cancel.
        press(android.R.id.button2)
        assertTrue(shadowOf(confirm).wasCancelled())

        val prompt = JsPromptResult(Answer())
        client.onJsPrompt(webView, "https://example.com/", "Name?", "Bob", prompt)
        idle()
        val input = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.promptInput)!!
        assertEquals("Bob", input.text.toString())
        input.text = "Alice"
        // from the second dialog on, the box offers to stop this page's dialogs
        ShadowDialog.getLatestDialog().findViewById<CheckBox>(R.id.checkBoxPrompt)!!.isChecked = true
        press(android.R.id.button1)
        assertEquals("Alice", prompt.stringResult)

        val blocked = JsResult(Answer())
        // The count is taken first, so the later comparison proves the blocked alert opened no
        // dialog.
        val shown = ShadowDialog.getShownDialogs().size
        assertTrue(client.onJsAlert(webView, "https://example.com/", "Again", blocked))
        idle()
        assertTrue(shadowOf(blocked).wasCancelled())
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
        // The newest dialog is still the answered prompt, which press dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
