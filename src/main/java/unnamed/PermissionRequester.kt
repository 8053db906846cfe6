package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first

/**
 * The permission requests the download starters wait on (DownloadStartTask): storage below API 29 is
 * StoragePermission's request/answer pair; the notification permission (API 33+) is the same pair for
 * POST_NOTIFICATIONS: request() asks the screen that holds the permission launcher, which hands the answer in with
 * postNotificationResult(); the await functions suspend until the next answer (the callers bound the wait).
 * FactoryDefinitionF kind 1 also builds it as a bean from the config and the permission store.
 */
class PermissionRequester(
    @JvmField val config: ConfigSource,
    @JvmField val store: PermissionStore,
) {
    companion object {
        /** One element per notification-permission request; the screen that can ask the user collects it. */
        @JvmField
        val notificationRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

        /** The notification-permission answers, true when granted. The last one is kept: the starter asks in a coroutine of
         *  its own before it waits, and the window may answer before the wait begins. */
        @JvmField
        val notificationResults = MutableSharedFlow<Boolean>(replay = 1)

        suspend fun requestNotificationPermission() {
            notificationRequests.emit(Unit)
        }

        @JvmStatic
        fun postNotificationResult(granted: Boolean) {
            notificationResults.tryEmit(granted)
        }

        suspend fun awaitNotificationPermission(): Boolean = notificationResults.first()

        suspend fun requestStoragePermission() = StoragePermission.request()

        suspend fun awaitStoragePermission(): Boolean = StoragePermission.awaitResult()
    }
}
