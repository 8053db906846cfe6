package unnamed

import android.webkit.WebStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Utility class for clearing WebStorage-related browsing data.
 * Provides methods to clear all storage data and storage data for specific origins.
 * Respects feature flags to determine whether to use modern or legacy APIs.
 */
class WebStorageCleaner(
    val storageProvider: SettingsHolder3
) : CookieSource {

    /**
     * Clears all storage data.
     */
    suspend fun clearAllStorage() {
        // With the flag off, the instance from WebStorage.getInstance is cleared on the IO
        // dispatcher.
        if (!FeatureFlags2.isEnabled("DELETE_BROWSING_DATA")) {
            withContext(IoDispatcher.INSTANCE) {
                WebStorage.getInstance().deleteAllData()
            }
        } else {
            // With the flag on, the instance comes from the provider. When the provider has none,
            // nothing is cleared and the call returns normally.
            val existing = withContext(IoDispatcher.INSTANCE) {
                getWebStorage()
            } ?: return

            // Deletion runs on the immediate dispatcher, after the lookup on IO.
            withContext(Dispatchers.Main.immediate) {
                existing.deleteAllData()
            }
        }
    }

    /**
     * Clears storage data for a specific origin.
     *
     * @param origin The origin to clear storage for
     */
    suspend fun clearStorageForOrigin(origin: String) {
        if (!FeatureFlags2.isEnabled("DELETE_BROWSING_DATA")) {
            withContext(IoDispatcher.INSTANCE) {
                WebStorage.getInstance().deleteOrigin(origin)
            }
        } else {
            val existing = withContext(IoDispatcher.INSTANCE) {
                getWebStorage()
            } ?: return

            withContext(Dispatchers.Main.immediate) {
                existing.deleteOrigin(origin)
            }
        }
    }

    /**
     * Returns the WebStorage instance if the provider has one available, otherwise null.
     */
    fun getWebStorage(): WebStorage? {
        if (storageProvider.isAvailable) {
            return storageProvider.value("storage") { WebStorage.getInstance() }
        }
        return null
    }
}
