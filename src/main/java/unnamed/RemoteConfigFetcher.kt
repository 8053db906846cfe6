/*
 * Fetches and activates remote config, then marks it ready, logs the elapsed time, registers a
 * listener and waits on state. A FirebaseException is logged and ends run before any of those
 * later steps.
 */
package unnamed

import com.google.firebase.FirebaseException
import java.util.Locale
import kotlin.time.TimeSource
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class RemoteConfigFetcher(private val config: RemoteFetcher) {
    suspend fun run() {
        val fetchStart = TimeSource.Monotonic.markNow()

        try {
            val locale = Locale.getDefault().toString()
            // Fetch again right away when the locale changed since the last fetch
            if (AppPrefs.get().configFetchLocale != locale) {
                // The locale is saved before the fetch, so if that fetch fails it isn't repeated
                // on the next run with the same locale.
                AppPrefs.get().configFetchLocale = locale
                RemoteFetcher.fetchAll().fetch(0).await()
            }
            RemoteFetcher.fetchAll().fetchAndActivate().await()
        } catch (t: FirebaseException) {
            Timber.w(t)
            return
        }

        config.configState.value = true

        FileLogger.log("Remote config activated (", fetchStart.elapsedNow().inWholeMilliseconds, "ms)", config.logger)

        config.owner.addListener(SummaryProvider(config, 8))

        config.state.waitFor(Unit)
    }
}
