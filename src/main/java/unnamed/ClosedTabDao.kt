package unnamed

/** The recently closed tabs as TabStateRepository loads and saves them. */
interface ClosedTabDao {
    suspend fun loadClosedTabs(): List<ClosedTabEntry>

    suspend fun saveClosedTabs(closedTabs: List<ClosedTabEntry>)

    suspend fun loadClosedTabState(tabTitleKeys: List<ClosedTabEntry>)
}
