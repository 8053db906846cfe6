package unnamed

/**
 * The browser window's bookmark lookups by page URL (the bookmark icon of action 59): entries maps a
 * URL's hash to the bookmark id found for it, or -1 for none, so a URL reaches the repository once.
 */
class SiteDataCache(private val repository: BookmarkRepository) {
    val entries = Entries()

    /** Hash -> id; a bookmark's long id is kept as its int hash (the low 32 bits, as BookmarkNode.hashCode). */
    class Entries : HashMap<Int, Int>() {
        fun put(key: Int, id: Long): Int? = put(key, id.toInt())
    }

    fun getRepository(): BookmarkRepository = repository
}
