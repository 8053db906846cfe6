/*
 * Drives DownloadListFragment.onAction against rows stored in the app's DownloadFileDatabase, with
 * a local HTTP server supplying the file bodies. Each test stores a row, opens
 * DownloadListActivity with a stub binder for DownloadService, and checks the result. That result
 * is the intents started for open and share, the file written after a retry, or the CANCELED
 * status after a cancel. Status changes land off the main thread, so waitFor polls the row while
 * draining the main looper.
 */
package jp.prideto.berrybrowser.download

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Binder
import android.os.Looper
import com.sun.net.httpserver.HttpServer
import jp.prideto.berrybrowser.download.model.DownloadFile
import jp.prideto.berrybrowser.download.repository.DownloadFileDatabase
import jp.prideto.berrybrowser.download.service.DownloadService
import jp.prideto.berrybrowser.download.ui.activity.DownloadListActivity
import jp.prideto.berrybrowser.settings.startScreenKoin
import jp.prideto.berrybrowser.settings.stopScreenKoin
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.DownloadListFragment
import unnamed.DownloadStatus
import java.io.File
import java.net.InetSocketAddress

/** The download list's row actions: open and share a finished file, retry a failed download, cancel a running one. */
@RunWith(RobolectricTestRunner::class)
class DownloadListActionsTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * startScreenKoin runs as the instance is built, before database is fetched from GlobalContext
     * on the next line; tearDown hands its result back to stopScreenKoin.
     */
    private val started = startScreenKoin()
    private val database = GlobalContext.get().get<DownloadFileDatabase>()
    /**
     * Port 0 takes a free port, read back from server.address in store. /file answers with the
     * five bytes of "hello". /slow streams 500 chunks of 1000 bytes with 20 ms pauses, about 10
     * seconds, long enough to cancel mid-transfer.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/file") { exchange ->
            exchange.sendResponseHeaders(200, 5)
            exchange.responseBody.use { it.write("hello".toByteArray()) }
        }
        createContext("/slow") { exchange ->
            exchange.sendResponseHeaders(200, 0)
            exchange.responseBody.use { body -> repeat(500) { body.write(ByteArray(1000)); body.flush(); Thread.sleep(20) } }
        }
        start()
    }

    @After
    fun tearDown() {
        server.stop(0)
        database.close()
        stopScreenKoin(started)
    }

    private fun store(path: String, status: DownloadStatus): DownloadFile {
        // The destination root is the temporary folder as a file URI, so files the service writes
        // land where the test reads them.
        val download = DownloadFile(url = "http://127.0.0.1:${server.address.port}$path", rootUri = Uri.fromFile(folder.root).toString(), name = "a.txt", mimeType = "text/plain", status = status)
        // insert returns the new row id, copied into the returned object so that onAction and
        // findById refer to the same row.
        return download.copy(id = runBlocking { database.downloadFileDao().insert(download) }.toInt())
    }

    private fun openList(): Pair<DownloadListActivity, DownloadListFragment> {
        // A stub Binder answers the activity's bind to DownloadService, so opening the list starts
        // no real service.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, DownloadService::class.java), Binder())
        val activity = Robolectric.buildActivity(DownloadListActivity::class.java).setup().get()
        return activity to activity.supportFragmentManager.fragments.single() as DownloadListFragment
    }

    private fun waitFor(id: Int, status: DownloadStatus) {
        // Up to 2000 rounds of 10 ms (about 20 seconds), draining the main looper each time so
        // posted work runs; throws with the last row read if the status never arrives.
        repeat(2000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (runBlocking { database.downloadFileDao().findById(id) }?.status == status) return
            Thread.sleep(10)
        }
        throw AssertionError("not $status: " + runBlocking { database.downloadFileDao().findById(id) })
    }

    @Test
    fun finishedDownloadIsOpenedAndShared() {
        // The file exists on disk so the open and share intents have something to point at.
        File(folder.root, "a.txt").writeText("a")
        val download = store("/file", DownloadStatus.COMPLETED)
        val (activity, fragment) = openList()

        // Action 2 is expected to start a view intent for the file's URI.
        fragment.onAction(2, download)
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals(Uri.fromFile(File(folder.root, "a.txt")), open.data)

        // Action 3 starts an intent wrapping a send intent in EXTRA_INTENT, which must stream the
        // same URI.
        fragment.onAction(3, download)
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(open.data, share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }

    @Test
    fun failedDownloadIsRetriedFromTheList() {
        val download = store("/file", DownloadStatus.FAILED)
        val (_, fragment) = openList()

        fragment.onAction(5, download)
        // The last started service intent; the list's bind comes first.
        val intent = generateSequence { shadowOf(app).nextStartedService }.last()
        // The captured intent is delivered by building the service and calling startCommand by
        // hand.
        Robolectric.buildService(DownloadService::class.java, intent).create().startCommand(0, 1)

        waitFor(download.id, DownloadStatus.COMPLETED)
        assertEquals("hello", File(folder.root, "a.txt").readText())
    }

    @Test
    fun runningDownloadIsCancelledFromTheList() {
        val download = store("/slow", DownloadStatus.FAILED)
        val (_, fragment) = openList()
        // The service is started with a restart intent for this row, so the slow download is
        // running before the cancel.
        Robolectric.buildService(DownloadService::class.java, DownloadService.createRestartIntent(app, download.id)).create().startCommand(0, 1)
        // The progress notification shows once the task runs and can be cancelled.
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Waits until this id's notification carries actions, draining the main looper between
        // checks; the loop does not fail if that never happens.
        repeat(2000) { if (manager.getNotification(download.id)?.actions.isNullOrEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }

        // Action 1 is expected to cancel the transfer; the row's status is then polled.
        fragment.onAction(1, download)

        waitFor(download.id, DownloadStatus.CANCELED)
    }
}
