/*
 * Runs cache cleanup on the IO dispatcher by handing CacheCleanupBlock this cleaner, with its
 * storage, settings and tracker.
 */
package unnamed

import kotlinx.coroutines.withContext

internal class CacheCleaner(
    val storage: DataStore,
    val settings: CacheSettings,
    val housekeeper: ItemSelectionTracker,
) :
    CacheCleanerBase {
    override suspend fun cleanInBackground() {
        withContext(IoDispatcher.INSTANCE, CacheCleanupBlock(4, null, this))
    }
}
