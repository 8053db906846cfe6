/*
 * Reconciles the tasks the system DownloadManager reports with the stored download records. Each
 * active task is matched by system id, running records take fresh progress from their task, and
 * tasks without a record are removed from the DownloadManager. Records are fetched in one batch,
 * changed in memory and written back with one updateAll call, so every field change must happen
 * before that call.
 */
package unnamed

import android.app.DownloadManager
import android.database.sqlite.SQLiteException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * На основании информации из [activeTasks]:
 *  - обновляем состояние загрузок в БД;
 *  - удаляем из [DownloadManager] задачи, для которых нет записи в БД.
 */
internal class DownloadCleaner(
    private val owner: AlarmRescheduler,
    private val activeTasks: List<DownloadInfo>,
) {

    suspend fun CoroutineScope.clean() {
        val dm = owner.residentTasks
        // One batch query covers all task ids, and the loop then matches each task with a linear
        // find.
        val downloads = dm.findBySystemIds(activeTasks.map { it.id })
        val orphanDownloads = mutableListOf<Long>()
        for (task in activeTasks) {
            val download = downloads.find { it.systemId == task.id }
            if (download == null) {
                // записи для задачи нет
                orphanDownloads += task.id
                continue
            }
            // Only RUNNING records get progress copied; records in other states still go to
            // updateAll unchanged, and a null task file name keeps the stored name.
            if (download.status == DownloadStatus2.RUNNING) {
                task.fileName?.let { download.fileName = it }
                download.bytesDownloaded = task.bytesDownloaded
                download.totalBytes = task.totalBytes
                // Publishing is launched in the receiver scope, so clean itself does not wait for
                // it.
                launch {
                    DownloadProgress.publish(download)
                }
            }
        }
        dm.updateAll(downloads)

        if (orphanDownloads.isNotEmpty()) {
            try {
                // SQLite and security failures during removal are only logged, and by then
                // updateAll has already been applied.
                val manager: DownloadManager = owner.tasksFlow.value
                manager.remove(*orphanDownloads.toLongArray())
            } catch (e: SQLiteException) {
                Timber.w(e)
            } catch (e: SecurityException) {
                Timber.w(e)
            }
        }
    }
}
