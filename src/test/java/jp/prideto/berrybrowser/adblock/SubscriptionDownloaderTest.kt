/*
 * Serves a one-line filter list and a two-byte HTML fragment from a local JDK HttpServer, then
 * runs SubscriptionDownloader against each URL and against an ftp URL. Every downloader shares one
 * UpdateScheduler built from the same OkHttpClient and FilterListFileProvider that the assertions
 * read, so the saved files and the connection pool can be checked after each download. The number
 * given to a downloader selects the file inspected afterwards.
 */
package jp.prideto.berrybrowser.adblock

import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.FileCache
import unnamed.FilterListFileProvider
import unnamed.SubscriptionDownloader
import unnamed.Telemetry
import unnamed.UpdateScheduler
import java.net.InetSocketAddress

/** The filter update (BrowserActivity.updateAdBlockFilters): a plain-text list is saved to its file; other types are refused. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionDownloaderTest {
    /**
     * Port 0 lets the system pick a free port, which is read back through server.address; the
     * server starts while the test instance is built and is stopped in tearDown.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/list.txt") { exchange ->
            val body = "||ads.example.com^\n".toByteArray()
            exchange.responseHeaders.add("Content-Type", "text/plain; charset=utf-8")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        createContext("/page.html") { exchange ->
            exchange.responseHeaders.add("Content-Type", "text/html")
            // The declared length 2 matches the two bytes of "<p", and the JDK server expects a
            // fixed-length body to be filled exactly.
            exchange.sendResponseHeaders(200, 2)
            exchange.responseBody.use { it.write("<p".toByteArray()) }
        }
        start()
    }

    @After
    fun tearDown() = server.stop(0)

    @Test
    fun plainTextListIsSavedOthersRefused() = runBlocking {
        val files = FilterListFileProvider(FileCache(RuntimeEnvironment.getApplication()))
        val client = OkHttpClient()
        val scheduler = UpdateScheduler(client, Telemetry(), files)
        val base = "http://127.0.0.1:${server.address.port}"

        assertTrue(SubscriptionDownloader("$base/list.txt", scheduler, 7).download())
        assertEquals("||ads.example.com^\n", files.loadFilterFile(7).readText())
        assertFalse(SubscriptionDownloader("$base/page.html", scheduler, 8).download())
        assertFalse(files.loadFilterFile(8).exists())
        // OkHttp puts a connection back in its pool as idle only once its response body is closed,
        // so a body left open would keep its connection out of this count.
        assertEquals(1, client.connectionPool.idleConnectionCount()) // the refused response was closed
        // OkHttp takes only http and https URLs, and this case must still come back as false
        // instead of throwing.
        assertFalse(SubscriptionDownloader("ftp://example.com/list.txt", scheduler, 9).download())
    }
}
