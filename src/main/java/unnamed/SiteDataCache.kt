package unnamed

/**
 * The browser window's bookmark lookups by page URL (the bookmark icon of action 59): entries maps a
 * URL's hash to the bookmark id found for it, or -1 for none, so a URL reaches the repository once.
 */
class SiteDataCache(private val repository: BookmarkRepository) {
    val entries = HashMap<Int, Int>()

    fun getRepository(): BookmarkRepository = repository
}
