package unnamed

import android.webkit.WebStorage
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The origins that hold WebView storage, with their quota and usage (BrowserTaskContinuation2's web-storage load
 * reads it from the view model's cleaner). The storage comes the way the cleaner's deletes take it: with the
 * DELETE_BROWSING_DATA flag off WebStorage.getInstance(), else the provider's instance (none gives no origins).
 * WebStorage answers on the main thread.
 */
suspend fun WebStorageCleaner.listOrigins(): Collection<WebStorage.Origin> {
    val storage = if (!FeatureFlags2.isEnabled("DELETE_BROWSING_DATA")) WebStorage.getInstance() else getWebStorage()
    storage ?: return emptyList()
    return withContext(Dispatchers.Main.immediate) {
        suspendCoroutine { cont ->
            storage.getOrigins { origins -> cont.resume(origins?.values?.filterIsInstance<WebStorage.Origin>() ?: emptyList()) }
        }
    }
}
