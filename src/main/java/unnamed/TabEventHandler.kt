package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * TabManager's job after a change of its tab list (kind 18 add, 19 move, 20 remove, 21 restore):
 * the list as it stands when the change is made is written to tab/index.json, except in incognito.
 */
class TabEventHandler(private val manager: TabManager, val kind: Byte) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val entries = manager.tabData as List<EntryPayload>

    override suspend fun invoke(scope: CoroutineScope) {
        if (!manager.incognito) {
            WriteCacheFileCoroutine(manager.savedTabs(), entries).invoke(scope)
        }
    }
}

internal fun TabManager.savedTabs(): EntryRepository = EntryRepository(TabFileStore(FileCache(context)))

/** The tab list saved by TabEventHandler, for the window's start (empty when none). */
suspend fun TabManager.readSavedTabs(): List<EntryPayload> = savedTabs().getAll()
