package unnamed

import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * TabManager's job after a change of its tab list (kind 18 add, 19 move, 20 remove, 21 restore; 0 the window's stop, f60):
 * the list as it stands when the change is made is written to tab/index.json, except in incognito.
 * Writes run one at a time, and a list older than the one already written is skipped.
 */
class TabEventHandler(private val manager: TabManager, val kind: Byte) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val entries = manager.tabData as List<EntryPayload>
    private val version = changes.incrementAndGet()

    override suspend fun invoke(scope: CoroutineScope) {
        if (!manager.incognito) {
            writeLock.withLock {
                if (version > lastWritten) {
                    WriteCacheFileCoroutine(manager.savedTabs(), entries).invoke(scope)
                    lastWritten = version
                }
            }
        }
    }

    private companion object {
        val changes = AtomicLong()
        val writeLock = Mutex()
        var lastWritten = 0L
    }
}

internal fun TabManager.savedTabs(): EntryRepository = EntryRepository(TabFileStore(FileCache(context)))

/** The tab list saved by TabEventHandler, for the window's start (empty when none). */
suspend fun TabManager.readSavedTabs(): List<EntryPayload> = savedTabs().getAll()
