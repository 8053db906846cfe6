package jp.prideto.berrybrowser.download

import androidx.room.Room
import jp.prideto.berrybrowser.download.model.DownloadFile
import jp.prideto.berrybrowser.download.repository.DownloadFileDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.DownloadStatus

/** A download is recorded in the download table and its state follows the updates. */
@RunWith(RobolectricTestRunner::class)
class DownloadFileDatabaseTest {
    @Test
    fun downloadIsRecordedAndUpdated() = runBlocking {
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DownloadFileDatabase::class.java).build()
        val dao = database.downloadFileDao()
        val download = DownloadFile(url = "http://127.0.0.1/a.txt", rootUri = "content://tree/root", name = "a.txt", mimeType = "text/plain")
        val id = dao.insert(download).toInt()

        val stored = download.copy(id = id, totalBytes = 42)
        stored.status = DownloadStatus.COMPLETED
        dao.update(stored)

        assertEquals(stored, dao.findById(id))
        database.close()
    }
}
