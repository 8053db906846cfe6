/*
 * Activates Firebase remote config values, then marks them updated, logs the time taken, stores
 * the update time, applies the config and emits an update.
 */
package unnamed

import com.google.firebase.FirebaseException
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.time.TimeSource
import kotlinx.coroutines.tasks.await
import timber.log.Timber

internal suspend fun RemoteConfig.runUpdate() {
    val startTime = TimeSource.Monotonic.markNow()

    try {
        FirebaseRemoteConfig.getInstance().activate().await()
    } catch (e: FirebaseException) {
        Timber.w(e)
        // On a FirebaseException, isUpdated and the stored timestamp stay unchanged and nothing is
        // emitted.
        return
    }

    isUpdated.value = true

    logTimed("Remote config updated (", startTime.elapsedNow().inWholeMilliseconds, "ms)", logger)

    AppSettings.preferences.lastRemoteConfigUpdate = System.currentTimeMillis()

    applyConfig()

    updates.emit(Unit)
}
