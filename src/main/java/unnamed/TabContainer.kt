// Named only by BrowserActivityTask kinds 8/11 (BrowserTab.view as another window version reads it); members from those calls.
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout

/** A tab's container view (BrowserTab.getView): it wraps the tab's web view and answers for the tab's page. */
class TabContainer(context: Context, private val tab: BrowserTab) : FrameLayout(context) {
    /** The page's web view inside the container (BrowserActivityTask 11 reaches its render process). */
    val webView: WebView get() = requireNotNull(findWebView(this))

    /** The tab's settings holder, where BrowserActivityTask 8 reads and moves the user agent. */
    val settings: TabPageSettings get() = TabPageSettings(tab.webView.getSecurityState())

    /** The tab mode is applied to the tab (BrowserTab.setModeApplied). */
    fun isModeApplied(): Boolean = tab.modeApplied

    private fun findWebView(view: View): WebView? {
        if (view is WebView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findWebView(view.getChildAt(i))?.let { return it }
        }
        return null
    }
}

/** A tab's user agent over its settings holder (TabWebSettings, a join); store is where a new one is written. */
class TabPageSettings(private val settings: TabWebSettings) {
    fun getUserAgent(): String? = settings.getUserAgent()

    val store: WebSettingsStore get() = WebSettingsStore(settings)
}

class WebSettingsStore(private val settings: TabWebSettings) {
    fun setUserAgent(userAgent: String?) = settings.setUserAgent(userAgent)
}
