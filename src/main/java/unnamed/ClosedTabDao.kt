package unnamed

/** The recently closed tabs as TabStateRepository loads and saves them. */
interface ClosedTabDao {
    suspend fun loadClosedTabs(): List<ClosedTabEntry>

    suspend fun saveClosedTabs(closedTabs: List<ClosedTabEntry>)

    suspend fun loadClosedTabState(tabTitleKeys: List<ClosedTabEntry>)

    /** TabStorage's blocking shape (called on the IO dispatcher): every closed tab. */
    fun getAll(): List<ClosedTabEntry>

    /** Replaces every stored closed tab with the given list. */
    fun replaceAll(tabs: List<ClosedTabEntry>)

    /** Loads the saved states of the given closed tabs. */
    fun loadStates(tabs: List<ClosedTabEntry>)
}
