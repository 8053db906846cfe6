package jp.prideto.berrybrowser.action

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.Action
import unnamed.LinkHitTarget
import unnamed.SpeedDialEditDialogFragment
import unnamed.SpeedDialRepository
import unnamed.WebViewWrapper
import java.time.Duration

/** Window actions that hand the page on: to the speed dial (60) and to another browser (144 page, 145 link). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class WindowExternalActionsTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The window on the intent's page, its WebView reporting the page as started (the tab keeps the URL then). */
    private fun startWindow(): BrowserActivity {
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/"))
            .putExtra("BrowserActivity.extra.EXTERNAL", true)
        val activity = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get().also { idle() }
        val page = (activity.tabManager.currentTab!!.webView as WebViewWrapper).webView
        // The Robolectric shadow keeps the client the window installed, so calling its
        // onPageStarted directly drives the window's own page-start handling.
        shadowOf(page).webViewClient.onPageStarted(page, page.url, null)
        return activity
    }

    @Test
    fun pageIsAddedToTheSpeedDial() {
        val activity = startWindow()
        activity.runAction(Action.of(60))
        idle()
        // single() also asserts that the action opened exactly one speed-dial dialog.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<SpeedDialEditDialogFragment>().single()
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val repository = KoinJavaComponent.get<SpeedDialRepository>(SpeedDialRepository::class.java)
        // Poll for up to 30 s of wall time. Each round advances the main looper by 20 ms and
        // sleeps 20 ms, so both main-thread posts and background threads get time.
        val end = System.currentTimeMillis() + 30_000 // the save runs on the database's threads
        // first() takes the flow's current list, and the loop stops as soon as that list is
        // non-empty.
        while (runBlocking { repository.observeAll().first() }.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        // Exactly one entry is expected, and it carries the page URL.
        assertEquals(listOf("https://example.com/"), runBlocking { repository.observeAll().first() }.map { it.url })
    }

    @Test
    fun pageAndLinkAreOpenedInAnotherBrowser() {
        val activity = startWindow()
        activity.runAction(Action.of(144))
        assertEquals("https://example.com/", viewedUrl(shadowOf(activity).nextStartedActivity))

        // 145 is run through performAction with a link hit target, so the URL it hands on comes
        // from the target, not from the page.
        activity.performAction(Action.of(145), LinkHitTarget("https://example.org/link"))
        assertEquals("https://example.org/link", viewedUrl(shadowOf(activity).nextStartedActivity))
    }

    /** The page a started chooser offers to view. */
    private fun viewedUrl(chooser: Intent): String {
        // Both actions are expected to start a chooser and not a direct view intent.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val view = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        return view.dataString!!
    }
}
