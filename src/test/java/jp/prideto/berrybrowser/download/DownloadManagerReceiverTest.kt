package jp.prideto.berrybrowser.download

import android.app.DownloadManager
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.os.Looper
import jp.prideto.berrybrowser.download.db.DownloadsDatabase
import jp.prideto.berrybrowser.download_ui.ui.activity.DownloadsActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import unnamed.DownloadEntity
import unnamed.DownloadStatus
import unnamed.DownloadsDao

/** The system downloader (issue 10): its DOWNLOAD_COMPLETE moves the row the window stored with the system id to its end state; its notification tap opens the downloads. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DownloadManagerReceiverTest.SystemDownloads::class])
class DownloadManagerReceiverTest {
    /** The system's download table (Robolectric's own cursor lacks the media type and time columns the app reads). */
    @Implements(DownloadManager::class)
    class SystemDownloads {
        var row: Array<Any?>? = null

        @Implementation
        fun query(query: DownloadManager.Query): Cursor = MatrixCursor(arrayOf(DownloadManager.COLUMN_ID, DownloadManager.COLUMN_URI,
            DownloadManager.COLUMN_TITLE, DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR, DownloadManager.COLUMN_TOTAL_SIZE_BYTES,
            DownloadManager.COLUMN_LAST_MODIFIED_TIMESTAMP, DownloadManager.COLUMN_MEDIA_TYPE, DownloadManager.COLUMN_LOCAL_URI,
            DownloadManager.COLUMN_STATUS, DownloadManager.COLUMN_REASON)).apply { row?.let { addRow(it) } }
    }

    @Test
    fun downloadCompleteSyncsTheSystemDownloadsRow() {
        val context = RuntimeEnvironment.getApplication()
        // The row as the request dispatcher stores a system download (CoroutineStateJob kind 1): RUNNING with its system id.
        val rows = KoinJavaComponent.get<DownloadsDao>(DownloadsDao::class.java)
        runBlocking {
            KoinJavaComponent.get<DownloadsDatabase>(DownloadsDatabase::class.java).downloadDao.insert(DownloadEntity(url = "https://berries.example/a.pdf",
                userAgent = "UA", referrer = null, mimeType = "", name = "a.pdf", destination = "Download", status = DownloadStatus.RUNNING,
                systemId = 42L, startTime = 1000L))
        }
        Shadow.extract<SystemDownloads>(context.getSystemService(DownloadManager::class.java)).row = arrayOf(42L, "https://berries.example/a.pdf",
            "a.pdf", 2048L, 2048L, 5000L, "application/pdf", "file:///sdcard/Download/a.pdf", DownloadManager.STATUS_SUCCESSFUL, 0)

        context.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).setPackage(context.packageName)
            .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 42L))
        var row = runBlocking { rows.getByDownloadId(42L) }!!
        repeat(200) {
            if (row.status != DownloadStatus.RUNNING) return@repeat
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            row = runBlocking { rows.getByDownloadId(42L) }!!
        }
        assertEquals(DownloadStatus.COMPLETED, row.status)
        assertEquals("file:///sdcard/Download/a.pdf", row.fileUri)
        assertEquals(2048L, row.receivedBytes)
        assertEquals(4000L, row.duration)
    }

    @Test
    fun theSystemDownloadNotificationsTapOpensTheDownloads() {
        val context = RuntimeEnvironment.getApplication()
        context.sendBroadcast(Intent(DownloadManager.ACTION_NOTIFICATION_CLICKED).setPackage(context.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(DownloadsActivity::class.java.name, shadowOf(context).nextStartedActivity.component!!.className)
    }
}
