/*
 * Caches the session config atomically, filled by a background fetch at construction or by a
 * blocking fetch if it is read first, and reports whether the session data has expired.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

class SessionConfigHolder(
    context: CoroutineContext,
    val timeProvider: TimeProvider,
    val configFetcher: ConfigFetcher,
) {
    val cachedConfig = AtomicReference<SessionConfig>()

    init {
        CoroutineScope(context).launch {
            val initialConfig = configFetcher.fetchInitial()
            updateConfig(initialConfig)
        }
    }

    // Loads the config synchronously the first time it is needed.
    val config: SessionConfig
        get() {
            if (cachedConfig.get() == null) {
                val loadedConfig = runBlocking { configFetcher.fetchInitial() }
                // compareAndSet keeps any value the background fetch already stored, so a racing
                // read does not overwrite it.
                cachedConfig.compareAndSet(null, loadedConfig)
            }
            return cachedConfig.get()
        }

    val isExpired: Boolean
        get() {
            val sessionFetchedAt = config.fetchedAt
            val sessionsMaxAgeSeconds = config.maxAgeSeconds
            // A missing fetch time or max age counts as expired; for example, a config fetched at
            // 1000 s with a max age of 3600 reads as expired from 4600 s on.
            return if (sessionFetchedAt == null || sessionsMaxAgeSeconds == null) {
                true
            } else {
                timeProvider.currentTime().seconds - sessionFetchedAt >= sessionsMaxAgeSeconds
            }
        }

    suspend fun updateConfig(config: SessionConfig) {
        try {
            configFetcher.update { config }
            // The cache changes only after the fetcher's update succeeds; an IOException is logged
            // and the old value stays.
            cachedConfig.set(config)
        } catch (ex: IOException) {
            Log.w("FirebaseSessions", "Failed to update config values: $ex")
        }
    }
}
