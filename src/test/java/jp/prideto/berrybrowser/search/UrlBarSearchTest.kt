package jp.prideto.berrybrowser.search

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.inputmethod.EditorInfo
import jp.prideto.berrybrowser.action.item.ShowSearchBarAction
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.SearchDialogFragment

/** Words typed in the window's search bar (action 51, the dialog the address bar opens) search with the default engine; a URL opens. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class UrlBarSearchTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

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
        assertEquals("https://www.google.com/search?q=berry+tea", activity.tabManager.currentTab!!.webView.url)

        submit(activity, "https://example.org/page")
        assertEquals("https://example.org/page", activity.tabManager.currentTab!!.webView.url)
    }
}
