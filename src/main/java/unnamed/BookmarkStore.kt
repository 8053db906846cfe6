package unnamed

/** The bookmark bean the browser window injects; the add-bookmark action (100) saves a page through it. */
interface BookmarkStore {
    fun add(url: String, title: String)
}
