package unnamed

import androidx.room.RoomDatabase
import jp.prideto.berrybrowser.download.db.DownloadsDatabase
import jp.prideto.berrybrowser.download.model.DownloadFile
import org.koin.java.KoinJavaComponent

/**
 * The DAO DownloadFileDatabase_Impl makes for DownloadService's downloads. One download store, the
 * downloads table of DownloadsDatabase (the page's downloads, DownloadStatusCodec), so the window's list shows both:
 * a DownloadFile is that table's row under DownloadService's names (rootUri = destination, totalBytes = total_bytes).
 * isPausable, tempName and namedByUser have no column and are not kept.
 */
class DownloadFileDao(val database: RoomDatabase) {

    private val downloads by lazy { KoinJavaComponent.get<DownloadsDatabase>(DownloadsDatabase::class.java).getDownloadDao() }

    private fun DownloadFile.toEntity(row: DownloadEntity?): DownloadEntity =
        (row ?: DownloadEntity(id = id, createdAt = createdAt, url = url, userAgent = "", referrer = null, mimeType = mimeType,
            name = name, destination = rootUri, status = status)).copy(url = url, userAgent = userAgent ?: "", referrer = referrer,
            mimeType = mimeType, name = name, destination = rootUri, status = status, totalBytes = totalBytes,
            receivedBytes = if (status == DownloadStatus.COMPLETED) totalBytes else row?.receivedBytes ?: 0)

    private fun DownloadEntity.toFile() = DownloadFile(id = id, createdAt = createdAt, url = url, rootUri = destination, name = name,
        mimeType = mimeType, totalBytes = totalBytes, status = status, referrer = referrer, userAgent = userAgent.ifEmpty { null })

    /** Adds the row and returns its new id. */
    suspend fun insert(download: DownloadFile): Long = downloads.insert(download.toEntity(null))

    /** Adds the row or replaces the one with its id. */
    suspend fun save(download: DownloadFile) {
        val row = downloads.get(download.id)
        if (row == null) downloads.insert(download.toEntity(null)) else downloads.update(download.toEntity(row))
    }

    suspend fun update(download: DownloadFile) {
        downloads.get(download.id)?.let { downloads.update(download.toEntity(it)) }
    }

    suspend fun findById(id: Int): DownloadFile? = downloads.get(id)?.toFile()

    /** Every download, newest first. */
    suspend fun getAll(): List<DownloadFile> = downloads.getAll().filter { !it.deleted }.sortedByDescending { it.createdAt }.map { it.toFile() }

    suspend fun delete(download: DownloadFile) {
        downloads.get(download.id)?.let { downloads.delete(it) }
    }
}
