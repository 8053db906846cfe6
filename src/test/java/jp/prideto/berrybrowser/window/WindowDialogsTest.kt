/*
 * Checks the download dialog path on a fresh window. A download reported through the WebView's
 * DownloadListener opens a dialog, and the test presses its positive button. It then waits for
 * either a toast or an uncaught exception. With no download folder chosen, it expects the
 * error_storage_access toast and no exception on any thread.
 */
package jp.prideto.berrybrowser.window

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.WebViewWrapper

/** The window's dialogs, opened from the page as WebView reports it, and their own controls. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class WindowDialogsTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun startWindow(): BrowserActivity {
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/")).putExtra("BrowserActivity.extra.EXTERNAL", true)
        return Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get().also { idle() }
    }

    /**
     * Polls for up to 20 seconds, sleeping 50 ms and idling the main looper between checks; it
     * also returns on timeout, leaving the decision to the caller's assertions.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(50); idle() }
    }

    @Test
    fun downloadDialogsOkWithNoFolderChosenSaysSoOnTheMainThread() {
        val activity = startWindow()
        val webView = (activity.tabManager.currentTab!!.webView as WebViewWrapper).webView
        // The arguments are the URL, the user agent, a content disposition naming a.pdf, the MIME
        // type and a length of 2048 bytes.
        shadowOf(webView).downloadListener.onDownloadStart("https://example.com/a.pdf", "agent", "attachment; filename=\"a.pdf\"", "application/pdf", 2048)
        idle()
        val failures = ArrayList<Throwable>()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        // Collects uncaught exceptions from any thread instead of letting them end the run; the
        // previous handler is restored in finally.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> failures.add(e) }
        try {
            // a fresh install's download folder is unset: the download dialog's OK finds no place to save
            ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1)!!.performClick()
            idleUntil { ShadowToast.getTextOfLatestToast() != null || failures.isNotEmpty() }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
        // Checked before the toast, so a crash is reported as the collected exception rather than
        // as a missing toast.
        assertEquals(emptyList<Throwable>(), failures)
        assertEquals(activity.getString(R.string.error_storage_access), ShadowToast.getTextOfLatestToast())
    }
}
