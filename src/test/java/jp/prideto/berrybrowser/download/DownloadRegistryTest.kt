package jp.prideto.berrybrowser.download

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.DownloadEntity
import unnamed.DownloadItem
import unnamed.DownloadJobCallbacks
import unnamed.DownloadStatus
import unnamed.DownloadStore
import unnamed.DownloadTaskRegistry

/** The download both services start: the Koin DownloadStore (DownloadTaskRegistry) fetches a row's URL into its folder. */
@RunWith(RobolectricTestRunner::class)
class DownloadRegistryTest {
    @Test
    fun startDownloadFetchesTheRowIntoItsDestination() = runBlocking {
        val bytes = ByteArray(20000) { (it % 251).toByte() }
        val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        server.createContext("/file.bin") { ex ->
            ex.responseHeaders.add("Content-Type", "application/x-test")
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        val folder = File(RuntimeEnvironment.getApplication().filesDir, "dl").apply { mkdirs() }
        val done = mutableListOf<String>()
        val listener = object : DownloadJobCallbacks {
            override fun onDownloadCompleted(download: DownloadItem) { done += "completed ${download.transferredBytes}" }
            override fun onDownloadFailed(download: DownloadItem) { done += "failed" }
            override fun onDownloadUpdated(download: DownloadItem) {}
            override fun onRetry(download: DownloadItem) { done += "retry" }
            override fun onDownloadFinished(download: DownloadItem) {}
        }
        val registry = GlobalContext.get().get<DownloadStore>() as DownloadTaskRegistry
        try {
            val entity = DownloadEntity(id = 7, url = "http://localhost:${server.address.port}/file.bin", userAgent = "UA",
                referrer = null, mimeType = "application/octet-stream", name = "file.bin",
                destination = folder.toURI().toString(), status = DownloadStatus.RUNNING)
            registry.startDownload(entity, listener, null)
        } finally {
            server.stop(0)
        }
        assertEquals(listOf("completed 20000"), done)
        assertArrayEquals(bytes, File(folder, "file.bin").readBytes())
        assertNull(registry.getTask(7))
    }
}
