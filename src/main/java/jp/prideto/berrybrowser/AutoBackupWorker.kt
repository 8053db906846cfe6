/*
 * Runs a backup as a WorkManager coroutine job: doWork moves to the IO dispatcher, asks the
 * BackupScheduler for an immediate backup with pickupDeleted set to false, and then reports
 * success. Every dependency comes from the Koin container that getContainer returns. The
 * synchronized lazy properties resolve each dependency on first use only, and at most once even
 * when several threads read them.
 */
package jp.prideto.berrybrowser

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.Koin as DependencyContainer
import unnamed.DependencyContainers

class AutoBackupWorker(context: Context, params: WorkerParameters)
    : CoroutineWorker(context, params), unnamed.KoinContainerProvider {

    private val backupConfig: BackupConfig by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getContainer().get<BackupConfig>() }
    private val backupScheduler: BackupScheduler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getContainer().get<BackupScheduler>() }

    /**
     * Success is reported only after backupNow returns normally; an exception thrown by backupNow
     * propagates out of doWork instead.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        backupScheduler.backupNow(pickupDeleted = false)
        Result.success()
    }

    override fun getContainer(): DependencyContainer = DependencyContainers.current()

    /**
     * CoroutineTask4 kind 3's reads (the worker's backup into its "destination" input; no file creates that kind): the
     * auto-backup status and the backup manager, both from the Koin BackupManager.
     */
    val statusDelegate: unnamed.LazyValue<unnamed.BackupStatus> = unnamed.LazyValue(LazyThreadSafetyMode.SYNCHRONIZED) {
        getContainer().get<jp.prideto.berrybrowser.settings.util.BackupManager>().state
    }
    val backupManagerDelegate: unnamed.LazyValue<jp.prideto.berrybrowser.settings.util.BackupManager> =
        unnamed.LazyValue(LazyThreadSafetyMode.SYNCHRONIZED) { getContainer().get<jp.prideto.berrybrowser.settings.util.BackupManager>() }
}
