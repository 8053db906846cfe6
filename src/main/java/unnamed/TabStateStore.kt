package unnamed

/**
 * The window's tab storage (Koin type; TabStateRepository implements it): open tabs, their saved
 * states and the closed tabs.
 */
interface TabStateStore {
    suspend fun loadTabData(): List<TabEntry>

    suspend fun saveTabData(tabs: List<*>)

    suspend fun listStates(): List<TabState>

    suspend fun deleteStates(tabIds: Collection<Int>)

    suspend fun loadClosedTabs(): List<ClosedTabEntry>

    suspend fun saveClosedTabs(closedTabs: List<*>)

    suspend fun loadClosedTabState(tabTitleKeys: List<*>)
}
