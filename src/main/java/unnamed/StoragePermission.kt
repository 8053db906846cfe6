package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first

/**
 * The storage-permission request and answer that the download starters (DownloadRestarter, CoroutineStateJob) wait
 * on below API 29: request() asks the screen that holds the permission launcher, which hands the user's answer in
 * with post(); awaitGranted()/awaitResult() suspend until the next answer (the callers bound the wait themselves).
 */
object StoragePermission {
    /** One element per request; the screen that can ask the user collects it. */
    val requests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** The answers, true when the permission is granted. */
    val results = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    suspend fun request() {
        requests.emit(Unit)
    }

    fun post(granted: Boolean) {
        results.tryEmit(granted)
    }

    suspend fun awaitGranted(): Boolean = results.first()

    suspend fun awaitResult(): Boolean = awaitGranted()
}
