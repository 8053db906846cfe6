package jp.prideto.berrybrowser.speeddial

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import jp.prideto.berrybrowser.history.ui.activity.HistoryActivity
import unnamed.Action
import unnamed.DialogPresenter
import unnamed.IdPolymorphicSerializer
import unnamed.JsonProvider
import unnamed.SpeedDialEntity
import unnamed.SpeedDialRepository
import unnamed.SpeedDialView
import unnamed.WebViewWrapper

/** The tab's start page shows the stored speed dial entries; a tap opens the entry's URL in that tab, or runs its action. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class SpeedDialHomePageTest {
    private fun waitFor(condition: () -> Boolean) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun startPageShowsEntriesAndOpensTheTappedOne() {
        val (activity, grid) = startPage(SpeedDialEntity(url = "https://example.com/dial", title = "Dial", iconData = null, rank = 1))
        val tab = activity.tabManager.currentTab!!
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://example.com/dial", tab.webView.url)
    }

    /** An entry saved from an action (ModeClickHandler 2's "action:<json>" URL) runs that action when tapped: 55 opens the history. */
    @Test
    fun aTappedActionEntryRunsItsAction() {
        val url = "action:" + JsonProvider.getJson().encodeToString(IdPolymorphicSerializer, Action.of(55))
        val (activity, grid) = startPage(SpeedDialEntity(url = url, title = "History", iconData = null, rank = 1))
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(HistoryActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
    }

    /** The window starts on the launcher's intent with the entry stored and its tab's start page shows the dial grid. */
    private fun startPage(entry: SpeedDialEntity): Pair<BrowserActivity, RecyclerView> {
        runBlocking { KoinJavaComponent.get<SpeedDialRepository>(SpeedDialRepository::class.java).upsert(entry) }
        val activity = Robolectric.buildActivity(BrowserActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        val tab = activity.tabManager.currentTab!!
        val presenter = tab.factory.source as DialogPresenter
        waitFor { presenter.items.isNotEmpty() }

        assertEquals(listOf(entry.url), presenter.items.map { (it as SpeedDialEntity).url })
        // the start page loads in the tab as PageNavigator.navigate loads it (nothing in the window calls navigate);
        // the WebView reports the load to the tab's client
        tab.startPageRequested = true
        tab.webView.loadPage("internal://start-page")
        val webView = (tab.webView as WebViewWrapper).webView
        shadowOf(webView).webViewClient.onPageStarted(webView, webView.url, null)
        shadowOf(Looper.getMainLooper()).idle()
        val startPage = tab.primaryController as SpeedDialView
        val grid = startPage.binding.recyclerView as RecyclerView
        waitFor { grid.findViewHolderForAdapterPosition(0) != null }
        assertTrue(grid.adapter!!.itemCount >= 1)
        return activity to grid
    }
}
