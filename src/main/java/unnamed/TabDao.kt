package unnamed

/**
 * The open tabs' store as TabStateRepository reads and rewrites it; only updateTab is moved to the IO
 * dispatcher by the repository, the others are called from the caller's context.
 */
interface TabDao {
    suspend fun loadTabData(): List<TabEntry>

    suspend fun saveTabData(tabs: List<TabEntry>)

    fun updateTab(tab: BrowserTab)
}
