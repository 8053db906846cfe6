package unnamed

/**
 * One site's stored web data in the site-data list: the origin, its quota and its usage in bytes, as
 * BrowserTaskContinuation2 reads them from the WebView storage origins. The list shows the origin as the title and the
 * usage as the size (SiteDataAdapter) and filters by title (BrowserCoroutine kind 13).
 */
data class BookmarkEntry(val origin: String, val quota: Long, val usage: Long) {
    @JvmField
    val title: String = origin

    val size: Long
        get() = usage

    // Named only by SortComparator2's default kind that no file creates; members from those calls.
    /** The entry's place in a sorted list; no file sets it. */
    @JvmField
    var order: Long? = null
}
