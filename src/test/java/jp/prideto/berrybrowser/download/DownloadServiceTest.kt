/*
 * Runs the download service for real against an HTTP server on a free loopback port. The server
 * answers three paths: a named file, a 404, and a body that keeps streaming. Each test stores a
 * FAILED row for one path and starts the service with that row's restart intent. It then polls the
 * database row and the shadow notification manager, idling the main looper between checks, until
 * the expected status and notification text appear. setUp registers every path before start(), and
 * tearDown stops the server, Koin and the database so the next test's Application can build its
 * own graph.
 */
package jp.prideto.berrybrowser.download

import android.app.Notification
import android.app.NotificationManager
import android.net.Uri
import android.os.Looper
import com.sun.net.httpserver.HttpServer
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.download.model.DownloadFile
import jp.prideto.berrybrowser.download.repository.DownloadFileDatabase
import jp.prideto.berrybrowser.download.service.DownloadService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.DownloadStatus
import java.io.File
import java.net.InetSocketAddress

/**
 * DownloadService fetches from a loopback server into the download folder, named by the response,
 * records the result and notifies it; the cancel action of its progress notification stops a
 * running download. Each starts as a retry of a stored failed download.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadServiceTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val context = RuntimeEnvironment.getApplication()
    // The database and HTTP client are the ones that the manifest's Application registers at start.
    private val database = GlobalContext.get().get<DownloadFileDatabase>()
    /**
     * Port 0 lets the system pick a free port, which the tests read back from server.address; a
     * backlog of 0 takes the system default.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @Before
    fun setUp() {
        server.createContext("/file") { exchange ->
            exchange.responseHeaders.add("Content-Disposition", "attachment; filename=\"report.txt\"")
            // A declared length of 5 equals "hello".length, so the client sees a complete body.
            // The Content-Disposition name, not the stored download.bin, is the name the finished
            // file and row must carry.
            exchange.sendResponseHeaders(200, 5)
            exchange.responseBody.use { it.write("hello".toByteArray()) }
        }
        // Length -1 means no body is sent, and closing the exchange ends it, so the client gets a
        // bare 404.
        server.createContext("/missing") { exchange -> exchange.sendResponseHeaders(404, -1); exchange.close() }
        // Length 0 makes the response chunked with no known size. 500 writes of 1000 bytes, each
        // followed by a 20 ms sleep, keep the body flowing for about 10 s, long enough to cancel
        // it mid-transfer.
        server.createContext("/slow") { exchange ->
            exchange.sendResponseHeaders(200, 0)
            exchange.responseBody.use { body ->
                repeat(500) { body.write(ByteArray(1000)); body.flush(); Thread.sleep(20) }
            }
        }
        server.start()
    }

    @After
    fun tearDown() {
        // A delay of 0 stops the server without waiting for open exchanges, so a /slow handler
        // still writing does not hold up teardown.
        server.stop(0)
        // Koin is stopped so the next test's Application can start a new graph; the database
        // instance this test looked up is closed after that.
        stopKoin()
        database.close()
    }

    /**
     * Returns the id of the inserted row, which is also the id the service's notifications are
     * posted under. runBlocking lets the suspending insert run on the test thread.
     */
    private fun retry(path: String): Int = runBlocking {
        val url = "http://127.0.0.1:${server.address.port}$path"
        // The row starts as FAILED under the placeholder name download.bin, so the service has a
        // stored failed download to restart.
        val failed = DownloadFile(url = url, rootUri = Uri.fromFile(folder.root).toString(), name = "download.bin", mimeType = "application/octet-stream", status = DownloadStatus.FAILED)
        val id = database.downloadFileDao().insert(failed).toInt()
        // startCommand(0, 1) delivers the restart intent to onStartCommand with no flags and start
        // id 1, as the system would after startService.
        Robolectric.buildService(DownloadService::class.java, DownloadService.createRestartIntent(context, id)).create().startCommand(0, 1)
        id
    }

    /**
     * Polls at most 2000 times with 10 ms sleeps, so roughly 20 s plus looper work. Idling the
     * main looper each round runs the posted callbacks, such as notification updates, before done
     * is checked.
     */
    private fun waitUntil(done: () -> Boolean) {
        repeat(2000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun waitFor(id: Int, status: DownloadStatus): DownloadFile {
        var row: DownloadFile? = null
        // The row is re-read on every round, so the returned row is the one whose status matched;
        // the !! treats a missing row as a test failure.
        waitUntil { row = runBlocking { database.downloadFileDao().findById(id) }; row!!.status == status }
        return row!!
    }

    @Test
    fun downloadLandsInFolderWithResponseNameAndIsRecorded() {
        val id = retry("/file")

        val row = waitFor(id, DownloadStatus.COMPLETED)
        assertEquals("report.txt", row.name)
        // The file exists under the response's name, and it holds exactly the five served bytes.
        assertEquals("hello", File(folder.root, "report.txt").readText())
        val manager = shadowOf(context.getSystemService(NotificationManager::class.java))
        // The notification shares the row's id, and its text is compared with the done string of
        // the app's own resources.
        waitUntil { manager.getNotification(id)?.extras?.getString(Notification.EXTRA_TEXT) == context.getString(R.string.download_status_done) }
    }

    @Test
    fun missingFileFailsAndIsRecordedAsFailed() {
        val id = retry("/missing")

        waitFor(id, DownloadStatus.FAILED)
        val manager = shadowOf(context.getSystemService(NotificationManager::class.java))
        // A 404 ends with the failed string as the notification text under the row's id.
        waitUntil { manager.getNotification(id)?.extras?.getString(Notification.EXTRA_TEXT) == context.getString(R.string.download_status_failed) }
    }

    @Test
    fun cancelBroadcastStopsTheDownload() {
        val id = retry("/slow")
        val manager = shadowOf(context.getSystemService(NotificationManager::class.java))
        // A notification with at least one action shows the download is running and its progress
        // notification has been posted.
        waitUntil { manager.getNotification(id)?.actions?.isNotEmpty() == true }

        // The progress notification's cancel action.
        manager.getNotification(id).actions[0].actionIntent.send()

        waitFor(id, DownloadStatus.CANCELED)
        // The cancelled transfer leaves no file under the stored placeholder name.
        assertFalse(File(folder.root, "download.bin").exists())
    }
}
