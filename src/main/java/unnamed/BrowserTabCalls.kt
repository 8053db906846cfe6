// BrowserTab's members under the names SuspendDispatcher kind 22 reads (the tab's session = its WebView, whose
// back/forward list it copies).
package unnamed

/** The tab's WebView. */
val BrowserTab.session: WebViewTab
    get() = webView

/** The WebView's back/forward list, copied. */
fun WebViewTab.backForwardList(): ParcelableEntryList = copyBackForwardList()
