package unnamed

/** The tabs' saved states as TabStateRepository lists and deletes them by tab id. */
interface StateStore {
    suspend fun listStates(): List<TabState>

    suspend fun deleteStates(tabIds: Collection<Int>)
}
