/*
 * Refreshes the remote config; only when the refresh succeeds does it mark the store updated, log
 * the elapsed time, record the update time, notify on the scheduler and emit an update.
 */
package unnamed

import com.google.firebase.FirebaseException
import timber.log.Timber

private suspend fun ConfigStore.onFetchWork() {
    val updateStartTime = Clock2.now()

    try {
        val task = ConfigStore.remoteConfig().refresh()
        task.awaitTask()
    } catch (exception: FirebaseException) {
        Timber.w(exception)
        return
    }

    isUpdated.value = true

    logger.log("Remote config updated (" + elapsedSince(updateStartTime).toWholeMillis() + "ms)")

    AppContext.settings().lastRemoteConfigUpdate = System.currentTimeMillis()
    scheduler.execute { notifyConfigUpdated() }
    updates.emit(Unit)
}
