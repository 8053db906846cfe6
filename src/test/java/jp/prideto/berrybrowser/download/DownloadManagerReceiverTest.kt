/*
 * Replaces the platform DownloadManager with SystemDownloads, a shadow that keeps the enqueued
 * request under id 42 and answers queries from one settable row. The first test opens a tab,
 * switches the download preferences to save directly through the system downloader, and fires the
 * WebView's download listener. It then fills the shadow row and broadcasts DOWNLOAD_COMPLETE,
 * polling the app's downloads table for each state. The second test only broadcasts a notification
 * click and checks which activity starts.
 */
package jp.prideto.berrybrowser.download

import android.app.DownloadManager
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.download_ui.ui.activity.DownloadsActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import unnamed.AppContainer
import unnamed.DownloadEntity
import unnamed.DownloadPreferences
import unnamed.DownloadStatus
import unnamed.DownloadsDao
import unnamed.WebViewWrapper

/** The system downloader: a page download handed to it is stored RUNNING; its DOWNLOAD_COMPLETE moves that row to its end state; its notification tap opens the downloads. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class, DownloadManagerReceiverTest.SystemDownloads::class])
class DownloadManagerReceiverTest {
    /** The system's downloader: takes a request as id 42; its table row (Robolectric's cursor lacks the media type and time columns the app reads). */
    @Implements(DownloadManager::class)
    class SystemDownloads {
        /**
         * Null until a test fills it; while null, query returns a cursor with the columns but no
         * rows.
         */
        var row: Array<Any?>? = null
        /**
         * The last request passed to enqueue, read back to check its headers.
         */
        var request: DownloadManager.Request? = null

        /**
         * Every request gets id 42, the id that row() looks up.
         */
        @Implementation
        fun enqueue(request: DownloadManager.Request): Long = 42L.also { this.request = request }

        /**
         * The column order matches the order of the values the test puts in row.
         */
        @Implementation
        fun query(query: DownloadManager.Query): Cursor = MatrixCursor(arrayOf(DownloadManager.COLUMN_ID, DownloadManager.COLUMN_URI,
            DownloadManager.COLUMN_TITLE, DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR, DownloadManager.COLUMN_TOTAL_SIZE_BYTES,
            DownloadManager.COLUMN_LAST_MODIFIED_TIMESTAMP, DownloadManager.COLUMN_MEDIA_TYPE, DownloadManager.COLUMN_LOCAL_URI,
            DownloadManager.COLUMN_STATUS, DownloadManager.COLUMN_REASON)).apply { row?.let { addRow(it) } }
    }

    /**
     * Looked up from Koin on each access, so it reads the DAO the app has registered.
     */
    private val rows get() = KoinJavaComponent.get<DownloadsDao>(DownloadsDao::class.java)

    /**
     * Polls the row for download id 42 up to 400 times, 50 ms apart (about 20 seconds), draining
     * the main looper between reads; returns the last row read even if until never held.
     */
    private fun row(until: (DownloadEntity?) -> Boolean): DownloadEntity? {
        var row: DownloadEntity? = null
        for (i in 0 until 400) {
            row = runBlocking { rows.getByDownloadId(42L) }
            if (until(row)) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return row
    }

    @Test
    fun downloadCompleteSyncsTheSystemDownloadsRow() {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/news/")).putExtra("BrowserActivity.extra.EXTERNAL", true)
        val window = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // "Save without asking" with "use system downloader" on; the tab's WebView reports the page's download.
        val prefs = AppContainer.INSTANCE.getDownloadPreferences() as DownloadPreferences
        prefs.downloadAction.setValue(prefs, DownloadPreferences.PROPERTIES[0], 1)
        prefs.useSystemDownloader.setValue(prefs, DownloadPreferences.PROPERTIES[2], true)
        // The inner WebView is unwrapped because its shadow holds the download listener the tab
        // registered.
        val webView = (window.tabManager.currentTab!!.webView as WebViewWrapper).webView
        shadowOf(webView).downloadListener.onDownloadStart("https://berries.example/a.pdf", "agent", "attachment; filename=\"a.pdf\"", "application/pdf", 2048)
        // Waits until any row exists for id 42.
        val started = row { it != null }!!
        assertEquals(DownloadStatus.RUNNING, started.status)
        // A cross-origin download is sent only the page's origin as its Referer.
        val system = Shadow.extract<SystemDownloads>(context.getSystemService(DownloadManager::class.java))
        // The headers are read by reflection from the request's mRequestHeaders field.
        val headers = ReflectionHelpers.getField<List<android.util.Pair<String, String>>>(system.request, "mRequestHeaders")
        assertEquals("https://example.com/", headers.single { it.first == "Referer" }.second)

        // The timestamp is set 3000 ms after the row's start time so the stored duration works out
        // to 3000; the local URI is the one expected in fileUri.
        system.row = arrayOf(42L, "https://berries.example/a.pdf",
            "a.pdf", 2048L, 2048L, started.startTime + 3000L, "application/pdf", "file:///sdcard/Download/a.pdf", DownloadManager.STATUS_SUCCESSFUL, 0)
        // setPackage limits the broadcast to the app's own package.
        context.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).setPackage(context.packageName)
            .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 42L))
        // Waits until the status leaves RUNNING, then checks the values taken from the cursor row:
        // 2048 received bytes and a 3000 ms duration.
        val done = row { it?.status != DownloadStatus.RUNNING }!!
        assertEquals(DownloadStatus.COMPLETED, done.status)
        assertEquals("file:///sdcard/Download/a.pdf", done.fileUri)
        assertEquals(2048L, done.receivedBytes)
        assertEquals(3000L, done.duration)
    }

    @Test
    fun theSystemDownloadNotificationsTapOpensTheDownloads() {
        val context = RuntimeEnvironment.getApplication()
        // The click broadcast carries no download id.
        context.sendBroadcast(Intent(DownloadManager.ACTION_NOTIFICATION_CLICKED).setPackage(context.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        // The next started activity must be DownloadsActivity.
        assertEquals(DownloadsActivity::class.java.name, shadowOf(context).nextStartedActivity.component!!.className)
    }
}
