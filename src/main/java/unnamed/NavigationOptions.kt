package unnamed

/**
 * How BrowserActivity.loadUrlInTab opens a URL: [isSave] asks the tab to save the page once loaded,
 * [fromWindowId] is the tab the link came from (the new tab's parent), [referrer] its page.
 */
data class NavigationOptions(
    val isSave: Boolean = false,
    val fromWindowId: Int? = null,
    val referrer: String? = null
) {
    /** The opener's tab id, set as the new tab's parent. */
    val parentTabId: Int? get() = fromWindowId

    /** Sent as the Referer header when the URL loads in the current tab. */
    val referer: String? get() = referrer
}
