/*
 * Syncs eight stores one after another in constructor order on the unconfined dispatcher, then
 * emits Unit on syncEvents. If any sync throws, the later syncs and the emit are skipped.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncCoordinator(val config: AppConfig, val session: SessionStore, val cache: CacheStore, val network: NetworkClient, val storage: StorageManager, val analytics: AnalyticsTracker, val preferences: PreferenceStore, val logger: EventLogger) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Unconfined) {
            config.sync()
            session.sync()
            cache.sync()
            network.sync()
            storage.sync()
            analytics.sync()
            preferences.sync()
            logger.sync()
        }
        // Announce completion to listeners.
        syncEvents.emit(Unit)
    }
}
