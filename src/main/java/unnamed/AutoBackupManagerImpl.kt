// The auto-backup manager as ImportExportFragment's callers read it (TaggedCallback kind 12 reads state.current(),
// SuspendLambdaSwitch kind 23 collects state): the project's BackupManager extends it.
package unnamed

import android.content.Context
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

abstract class AutoBackupManagerImpl(private val appContext: Context) : AutoBackupManager {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * The status of the daily "auto_backup" work (SuspendActionTask kind 7 enqueues it), mapped as SuspendDispatcher
     * kind 1 maps a work snapshot; UNKNOWN until the work is first observed (observation starts with the first
     * collector, so WorkManager is not touched before a screen reads it).
     */
    @JvmField
    val state: BackupStatus = BackupStatus(
        flow { emitAll(WorkManager.getInstance(appContext).getWorkInfosForUniqueWorkFlow(WORK_NAME)) }
            .map { infos -> statusOf(infos.firstOrNull()?.state) }
            .stateIn(scope, SharingStarted.Lazily, ServiceState.UNKNOWN),
    )

    /** Turns the automatic backup off: the scheduled work is cancelled and the destination (the start's "enabled") cleared. */
    fun disable() {
        WorkManager.getInstance(appContext).cancelUniqueWork(WORK_NAME)
        AppContainer.instance.appPrefs.let { it.backupDestinationDelegate.setValue(it, AppPrefs.PROPERTIES[33], "") }
    }

    companion object {
        const val WORK_NAME = "auto_backup"

        fun statusOf(state: WorkInfo.State?): ServiceState = when (state) {
            WorkInfo.State.ENQUEUED, WorkInfo.State.BLOCKED, WorkInfo.State.SUCCEEDED -> ServiceState.ENABLED
            WorkInfo.State.RUNNING -> ServiceState.RUNNING
            WorkInfo.State.FAILED -> ServiceState.FAILED
            WorkInfo.State.CANCELLED, null -> ServiceState.DISABLED
        }
    }
}

/** The auto backup's status stream; current() is its latest value. */
class BackupStatus(private val source: StateFlow<ServiceState>) : Flow<ServiceState> by source {
    fun current(): ServiceState = source.value
}
