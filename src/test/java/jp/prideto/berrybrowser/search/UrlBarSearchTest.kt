/*
 * Submits text through the search dialog twice and checks what the current tab loads: words become
 * a search URL for the default engine, and a full URL loads as given. It then polls the stored
 * past queries until one appears and expects only the words to be there. submit opens the bar,
 * sets the text and fires the GO action, idling the main looper after each step.
 */
package jp.prideto.berrybrowser.search

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.inputmethod.EditorInfo
import jp.prideto.berrybrowser.action.item.ShowSearchBarAction
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.QueryHistoryRepository
import unnamed.SearchDialogFragment

/**
 * Words typed in the window's search bar (action 51, the dialog the address bar opens) search with the default engine and
 * are kept as a past query; a URL opens and is not kept.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class UrlBarSearchTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The dialog is looked up by its fragment tag after idling, since showing it is posted work.
     */
    private fun submit(activity: BrowserActivity, text: String) {
        activity.runAction(ShowSearchBarAction(51))
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("SearchDialogFragment") as SearchDialogFragment
        val input = dialog.omniboxController.binding.urlInput
        input.setText(text)
        input.onEditorAction(EditorInfo.IME_ACTION_GO)
        idle()
    }

    @Test
    fun typedWordsSearchWithTheDefaultEngineAndATypedUrlOpens() {
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/"))
            .putExtra("BrowserActivity.extra.EXTERNAL", true)
        val activity = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        idle()

        submit(activity, "berry tea")
        // The space in 'berry tea' is encoded as '+' in the default engine's URL.
        assertEquals("https://www.google.com/search?q=berry+tea", activity.tabManager.currentTab!!.webView.url)

        submit(activity, "https://example.org/page")
        assertEquals("https://example.org/page", activity.tabManager.currentTab!!.webView.url)

        val history = GlobalContext.get().get<QueryHistoryRepository>()
        val deadline = System.currentTimeMillis() + 20_000
        var queries = emptyList<String>()
        // The store is written off the main thread, so the looper is pumped until a query appears
        // or 20 s pass.
        while (queries.isEmpty() && System.currentTimeMillis() < deadline) {
            idle()
            queries = runBlocking { history.fetchAll(10) }.map { it.query }
        }
        // Only the words were kept; the submitted URL added no past query.
        assertEquals(listOf("berry tea"), queries)
    }
}
