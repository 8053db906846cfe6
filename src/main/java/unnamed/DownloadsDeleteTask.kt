// The downloads screen's action-mode delete (ClickHandler kind 16's OK, after it has stopped each running entry with
// ToastActionCoroutine 0): the selected rows leave the downloads table through its Room DAO (DownloadsDatabase's
// DownloadStatusCodec: DELETE FROM downloads WHERE id = ?), on the IO dispatcher. No file held this job.
package unnamed

import jp.prideto.berrybrowser.download.db.DownloadsDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent

class DownloadsDeleteTask(private val selection: List<*>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = KoinJavaComponent.get<DownloadsDatabase>(DownloadsDatabase::class.java).downloadDao
        withContext(Dispatchers.IO) {
            for (entity in selection) {
                dao.delete(entity as DownloadEntity)
            }
        }
    }
}
