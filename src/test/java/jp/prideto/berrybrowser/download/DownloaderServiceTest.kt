/*
 * Inserts a RUNNING row for one path of a loopback HTTP server, starts the Kotlin service with
 * that row's start intent, and polls the database until the service moves the row out of RUNNING.
 * The tests then check the stored status, byte count and file URI, or that a 404 leaves the folder
 * empty.
 */
package jp.prideto.berrybrowser.download

import android.net.Uri
import android.os.Looper
import com.sun.net.httpserver.HttpServer
import jp.prideto.berrybrowser.download.db.DownloadsDatabase
import jp.prideto.berrybrowser.downloader.service.DownloadService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
import unnamed.DownloadEntity
import unnamed.DownloadStatus
import unnamed.StartCommandJob
import java.io.File
import java.net.InetSocketAddress

/**
 * The Kotlin download service version (downloader.service.DownloadService), started with its start intent for a stored
 * download, fetches it from a loopback server into the download's folder and records the finished row.
 */
@RunWith(RobolectricTestRunner::class)
class DownloaderServiceTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val context = RuntimeEnvironment.getApplication()
    // The downloads database that the manifest's Application registers at start.
    private val database = GlobalContext.get().get<DownloadsDatabase>()
    /**
     * Port 0 picks a free port, which download() reads from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @Before
    fun setUp() {
        // No Content-Disposition is sent here, so the file can only take the stored name
        // report.txt; the test checks that the file lands under that name.
        server.createContext("/report.txt") { exchange ->
            exchange.sendResponseHeaders(200, 5)
            exchange.responseBody.use { it.write("hello".toByteArray()) }
        }
        // A 404 with no body (length -1); closing the exchange finishes the response.
        server.createContext("/missing") { exchange -> exchange.sendResponseHeaders(404, -1); exchange.close() }
        server.start()
    }

    @After
    fun tearDown() {
        server.stop(0)
        stopKoin()
        database.close()
    }

    /** Stores a download of [path], starts the service with its start intent and waits until the row leaves RUNNING. */
    private fun download(path: String): DownloadEntity {
        val url = "http://127.0.0.1:${server.address.port}$path"
        // The row is inserted as RUNNING, so the wait loop below ends only once the service has
        // written a final status.
        val row = DownloadEntity(url = url, userAgent = "test", referrer = null, mimeType = "text/plain", name = "report.txt",
            destination = Uri.fromFile(folder.root).toString(), status = DownloadStatus.RUNNING)
        // The DAO insert returns the new row id as a Long, which the start intent takes as an Int.
        val id = runBlocking { database.downloadDao.insert(row) }.toInt()

        // startCommand(0, 1) hands the start intent to onStartCommand with no flags and start id
        // 1.
        Robolectric.buildService(DownloadService::class.java, StartCommandJob.createStartIntent(context, id)).create().startCommand(0, 1)

        // Up to 3000 rounds of 10 ms, about 30 s, idling the main looper each round so the
        // service's posted work can run.
        repeat(3000) {
            shadowOf(Looper.getMainLooper()).idle()
            // The row must stay in the table; !! turns a deleted row into a test failure.
            val stored = runBlocking { database.downloadDao.get(id) }!!
            if (stored.status != DownloadStatus.RUNNING) return stored
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun startIntentFetchesTheDownloadAndStoresItsRow() {
        val stored = download("/report.txt")

        assertEquals(DownloadStatus.COMPLETED, stored.status)
        // Five received bytes match the length the /report.txt handler declares for "hello".
        assertEquals(5L, stored.receivedBytes)
        assertEquals("hello", File(folder.root, "report.txt").readText())
        // The stored fileUri is the file: URI of the written file inside the row's destination
        // folder.
        assertEquals(Uri.fromFile(File(folder.root, "report.txt")).toString(), stored.fileUri)
    }

    @Test
    fun missingFileIsStoredFailedAndLeavesNoFile() {
        val stored = download("/missing")

        assertEquals(DownloadStatus.FAILED, stored.status)
        // The failed fetch leaves no file, not even a partial one, in the destination.
        assertEquals(0, folder.root.list()!!.size)
    }
}
