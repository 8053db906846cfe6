package unnamed

/** The bookmark bean the browser window injects; the add-bookmark action (100) saves a page through it. */
interface BookmarkStore {
    fun add(url: String, title: String)

    /**
     * Writes the store as it stands (ServiceRunner's step before it tells the collectors); a store that writes on
     * every change has nothing left to write.
     */
    suspend fun sync() {}
}
