/*
 * Cancels one download and reports whether its data was actually removed. Entries with a
 * DownloadManager id are removed through DownloadManager, and others have their file deleted
 * through a FileAccessor. Either way the entity is cleared from the table and announced once.
 */
package unnamed

import android.app.DownloadManager
import android.database.sqlite.SQLiteException
import android.net.Uri
import timber.log.Timber

/**
 * DownloadManager にある場合とそれ以外の場合は分けて処理
 */
class DownloadCancelCoroutine(
    private val item: DownloadEntity,
    private val factory: EntryIntentFactory
) {
    suspend fun run(): Boolean {
        val context = factory.context
        item.downloadId?.let { downloadId ->
            val dm = requireNotNull(context.getSystemService(DownloadManager::class.java))
            try {
                // remove returns how many downloads it removed. Zero, an SQLite error or a
                // security error all fall through to report false, and the table is still cleared.
                if (dm.remove(downloadId) > 0) {
                    return cancelInDatabase(true)
                }
            } catch (e: SQLiteException) {
                Timber.w(e)
            } catch (e: SecurityException) {
                Timber.w(e)
            }
            return cancelInDatabase(false)
        } ?: run {
            // A path that yields no FileAccessor reports false but still clears the table.
            val fileAccessor = FileAccessor.of(context, item.path?.let(Uri::parse))
                ?: return cancelInDatabase(false)
            return cancelInDatabase(fileAccessor.delete())
        }
    }

    // 初回だけテーブルから消して通知し、削除できたかどうかをそのまま返す
    private suspend fun cancelInDatabase(removed: Boolean): Boolean {
        if (item.resultFlag) return removed
        item.resultFlag = true
        factory.fallbackProvider.clearTable(item)
        DownloadEvents.deleted.emit(item)
        return removed
    }
}
