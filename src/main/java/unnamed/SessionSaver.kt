package unnamed

/**
 * Bookmarks the browser window's pages (its save-page actions 59 and 62) into the bookmark root, as
 * the add-bookmark action does; a page without a title is saved under its URL. The window's bookmark
 * icon lookups (SiteDataCache) forget the saved URLs so the icon shows the new state.
 */
class SessionSaver(private val bookmarks: BookmarkRepository, private val cache: SiteDataCache) {
    fun save(tab: WebViewTab) {
        val url = tab.url
        if (url.isNullOrEmpty()) return
        bookmarks.add(url, tab.title ?: url)
        cache.entries.remove(url.hashCode())
    }

    fun saveAll(tabs: List<WebViewTab>) {
        tabs.forEach { save(it) }
    }
}
