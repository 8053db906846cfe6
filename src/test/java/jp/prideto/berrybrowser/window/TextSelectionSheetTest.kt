/*
 * Follows selected text from the page's action mode to the web sheet. SelectingWebView shadows
 * WebView's text classifier so that it can be set and read back; its default classifies the
 * requested span as its own text. The test sets a translation URL template, turns a WebView
 * setting on and runs the classifier once on the page's WebView. It then wraps its own
 * ActionMode.Callback through the page's action-mode start listener and drives the returned
 * callback's create, prepare and click with a stub ActionMode and a RoboMenu. The click must open
 * exactly one BottomWebDialog, whose WebView last loaded the template filled with the device
 * language and the form-encoded selection.
 */
package jp.prideto.berrybrowser.window

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ActionMode
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import android.webkit.WebView
import java.util.Locale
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
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.fakes.RoboMenu
import org.robolectric.shadows.ShadowWebView
import unnamed.AppContainer
import unnamed.BottomWebDialog
import unnamed.TabWebView
import unnamed.WebViewSettings
import unnamed.WebViewWrapper

/** Text selected on the page, searched with the selection menu's search item: the web sheet (BottomWebDialog) opens on the search URL. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class, TextSelectionSheetTest.SelectingWebView::class])
class TextSelectionSheetTest {
    /** A WebView that keeps the text classifier set on it; the device's classifier reports the text it is asked about. */
    @Implements(WebView::class)
    class SelectingWebView : ShadowWebView() {
        /**
         * The default classifier returns a TextClassification whose text is request.text from
         * startIndex to endIndex, so "berry pie" with 0 and 9 yields the whole string.
         */
        private var classifier: TextClassifier = object : TextClassifier {
            override fun classifyText(request: TextClassification.Request): TextClassification =
                TextClassification.Builder().setText(request.text.subSequence(request.startIndex, request.endIndex).toString()).build()
        }
        /**
         * Getter and setter share one field, so a classifier the app sets on the WebView is the
         * one it later reads back.
         */
        @Implementation protected fun getTextClassifier() = classifier
        @Implementation protected fun setTextClassifier(textClassifier: TextClassifier) { classifier = textClassifier }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun selectedTextIsSearchedInTheSheet() {
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/"))
            .putExtra("BrowserActivity.extra.EXTERNAL", true)
        val window = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        idle()
        // the remote template (BrowserActivityTask 8 sets the fetched value) and the user's "translation" switch
        window.tabIdProvider.value.textTemplate = "https://translate.example/?tl=__TARGET__&text=%s"
        val settings = AppContainer.instance.webViewSettings
        settings.textTranslation.setPreferenceValue(settings, WebViewSettings.properties[11], true)

        val page = (window.tabManager.currentTab!!.webView as WebViewWrapper).webView
        // Indices 0 to 9 cover all nine characters of "berry pie"; this call is the only place the
        // test supplies the text that later shows up in the sheet's URL.
        page.textClassifier.classifyText("berry pie", 0, 9, null)
        // A minimal callback in place of WebView's own: it accepts creation and handles no item,
        // so any menu entries come from the wrapper the listener returns.
        val own = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode, menu: Menu) = true
            override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false
            override fun onActionItemClicked(mode: ActionMode, item: MenuItem) = false
            override fun onDestroyActionMode(mode: ActionMode) {}
        }
        @Suppress("UNCHECKED_CAST") // what the page's startActionMode does with the WebView's own callback
        val callback = (page.actionModeStartListener as (ActionMode.Callback) -> Any?)(own) as ActionMode.Callback
        val menu = RoboMenu(window)
        // Only getMenu and getMenuInflater matter here: they give the callback the same RoboMenu
        // and an inflater on the window, and the other members do nothing.
        val mode = object : ActionMode() {
            override fun setTitle(title: CharSequence?) {}
            override fun setTitle(resId: Int) {}
            override fun setSubtitle(subtitle: CharSequence?) {}
            override fun setSubtitle(resId: Int) {}
            override fun setCustomView(view: View?) {}
            override fun invalidate() {}
            override fun finish() {}
            override fun getMenu(): Menu = menu
            override fun getTitle(): CharSequence? = null
            override fun getSubtitle(): CharSequence? = null
            override fun getCustomView(): View? = null
            override fun getMenuInflater() = MenuInflater(window)
        }
        // Create and then prepare, in the order an ActionMode calls them, before the menu's first
        // item is read.
        callback.onCreateActionMode(mode, menu)
        callback.onPrepareActionMode(mode, menu)
        // the item's title is string 0x7f1203f8 (text_selection_translate)
        assertEquals(window.getString(R.string.text_selection_translate), menu.getItem(0).title)
        // Clicking the first item, checked above to be the translate entry, should open the sheet
        // once the looper idles.
        callback.onActionItemClicked(mode, menu.getItem(0))
        idle()

        val sheet = window.supportFragmentManager.fragments.filterIsInstance<BottomWebDialog>().single()
        val sheetPage = (sheet.webController.q as TabWebView).webView
        // The expected URL fills __TARGET__ with the default locale's language and %s with the
        // selection, whose space becomes +; for an English locale that gives tl=en&text=berry+pie.
        assertEquals("https://translate.example/?tl=${Locale.getDefault().language}&text=berry+pie", shadowOf(sheetPage).lastLoadedUrl)
    }
}
