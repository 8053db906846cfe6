package jp.prideto.berrybrowser.download

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.text.format.Formatter
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.sun.net.httpserver.HttpServer
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.download.repository.DownloadFileDatabase
import jp.prideto.berrybrowser.download.service.DownloadService
import jp.prideto.berrybrowser.download_ui.ui.activity.DownloadsActivity
import jp.prideto.berrybrowser.downloader.DownloadJobService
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.Action
import unnamed.AppContainer
import unnamed.DownloadDialogFragment
import unnamed.DownloadListFragment
import unnamed.DownloadPreferences
import unnamed.DownloadRequest
import unnamed.DownloadStatus
import unnamed.LinkHitTarget
import unnamed.WebViewWrapper
import java.io.File
import java.net.InetSocketAddress

/** Downloads that the window starts: a page's download (through the job service) and a link saved from its long press. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class PageDownloadTest {
    @get:Rule
    val folder = TemporaryFolder()

    private var flakyCalls = 0
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/get") { exchange ->
            exchange.responseHeaders.add("Content-Disposition", "attachment; filename=\"report.txt\"")
            exchange.sendResponseHeaders(200, 5)
            exchange.responseBody.use { it.write("hello".toByteArray()) }
        }
        // Fails the page's first try and its 3 retries, then serves (the list's retry).
        createContext("/flaky") { exchange ->
            if (flakyCalls++ < 4) exchange.sendResponseHeaders(500, -1).also { exchange.close() }
            else exchange.sendResponseHeaders(200, 5).also { exchange.responseBody.use { it.write("hello".toByteArray()) } }
        }
        createContext("/slow") { exchange ->
            exchange.sendResponseHeaders(200, 500000)
            exchange.responseBody.use { body -> repeat(500) { body.write(ByteArray(1000)); body.flush(); Thread.sleep(20) } }
        }
        start()
    }
    private val url = "http://127.0.0.1:${server.address.port}/get"

    @After
    fun tearDown() = server.stop(0)

    // 20 s at most: the download waits up to 10 s for a notification-permission answer when none has been given.
    private fun idleUntil(times: Int = 2000, done: () -> Boolean) {
        repeat(times) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun openWindow(): BrowserActivity {
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/")).putExtra("BrowserActivity.extra.EXTERNAL", true)
        val activity = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        AppContainer.INSTANCE.getAppPreferences2().setDownloadFolder(Uri.fromFile(folder.root).toString())
        return activity
    }

    /** The scheduled job, as the system hands it to the service. */
    private fun runJob(job: JobInfo): DownloadJobService {
        val constructor = JobParameters::class.java.declaredConstructors.first { it.parameterCount == 13 }
        val params = constructor.newInstance(null, null, job.id, job.extras, Bundle(), null, 0, false, false, job.isUserInitiated, null, null, null) as JobParameters
        val service = Robolectric.buildService(DownloadJobService::class.java).create().get()
        service.onStartJob(params)
        return service
    }

    /** The page's download as the tab's WebView reports it, with the user's download action "save without asking". */
    private fun downloadFromPage(activity: BrowserActivity, url: String): Pair<JobInfo, DownloadJobService> {
        val prefs = AppContainer.INSTANCE.getDownloadPreferences() as DownloadPreferences
        prefs.downloadAction.setValue(prefs, DownloadPreferences.PROPERTIES[0], 1)
        val webView = (activity.tabManager.currentTab!!.webView as WebViewWrapper).webView
        shadowOf(webView).downloadListener.onDownloadStart(url, "agent", "attachment; filename=\"report.txt\"", "text/plain", 5)
        val scheduler = activity.getSystemService(JobScheduler::class.java)!!
        idleUntil { scheduler.allPendingJobs.isNotEmpty() }
        val job = scheduler.allPendingJobs.single()
        return job to runJob(job)
    }

    @Test
    fun pageDownloadIsSavedRecordedAndNotified() {
        val activity = openWindow()
        val (job, service) = downloadFromPage(activity, url)

        val file = File(folder.root, "report.txt")
        idleUntil { runBlocking { service.downloadEngine.getByJobId(job.id.toLong()) }?.status == DownloadStatus.COMPLETED }
        assertEquals(listOf("report.txt"), folder.root.list()!!.toList())
        assertEquals("hello", file.readText())
        val row = runBlocking { service.downloadEngine.getByJobId(job.id.toLong()) }!!
        assertEquals("report.txt", row.name)
        val manager = shadowOf(activity.getSystemService(NotificationManager::class.java))
        val saved = activity.getString(R.string.notification_title_downloaded, Formatter.formatFileSize(activity, 5))
        idleUntil { manager.getNotification("downloads", row.id)?.extras?.getString(Notification.EXTRA_TEXT) == saved }
    }

    /** The window's download list, opened as its "downloads" action opens it. */
    private fun openList(activity: BrowserActivity): DownloadListFragment {
        activity.runAction(Action.of(56))
        val screen = Robolectric.buildActivity(DownloadsActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        return screen.supportFragmentManager.fragments.single() as DownloadListFragment
    }

    private fun listed(id: Int) = runBlocking { GlobalContext.get().get<DownloadFileDatabase>().downloadFileDao().findById(id) }!!

    @Test
    fun pageDownloadShowsInTheWindowsDownloadList() {
        val activity = openWindow()
        val (job, service) = downloadFromPage(activity, url)
        idleUntil { runBlocking { service.downloadEngine.getByJobId(job.id.toLong()) }?.status == DownloadStatus.COMPLETED }

        val list = openList(activity).requireView() as RecyclerView
        idleUntil { list.adapter!!.itemCount == 1 }
        list.measure(0, 0); list.layout(0, 0, 480, 800)
        val row = list.getChildAt(0)
        assertEquals("report.txt", row.findViewById<TextView>(android.R.id.text1)!!.text.toString())
        assertEquals(activity.getString(R.string.download_status_done), row.findViewById<TextView>(android.R.id.text2)!!.text.toString())
    }

    @Test
    fun downloadDialogsOkStartsTheDownloadWithoutWaitingForThePermission() {
        val activity = openWindow()
        // The user has allowed notifications: the window answers the download's permission request at once.
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val prefs = AppContainer.INSTANCE.getDownloadPreferences() as DownloadPreferences
        prefs.downloadAction.setValue(prefs, DownloadPreferences.PROPERTIES[0], 0) // the default: ask with the download dialog
        val webView = (activity.tabManager.currentTab!!.webView as WebViewWrapper).webView
        shadowOf(webView).downloadListener.onDownloadStart(url, "agent", "attachment; filename=\"report.txt\"", "text/plain", 5)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DownloadDialogFragment>().single().dialog as AlertDialog

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val scheduler = activity.getSystemService(JobScheduler::class.java)!!
        idleUntil { scheduler.allPendingJobs.isNotEmpty() }
        runJob(scheduler.allPendingJobs.single())
        idleUntil { File(folder.root, "report.txt").takeIf { it.exists() }?.readText() == "hello" }
    }

    @Test
    fun failedPageDownloadIsRetriedFromTheList() {
        val activity = openWindow()
        val (job, service) = downloadFromPage(activity, "http://127.0.0.1:${server.address.port}/flaky")
        idleUntil { runBlocking { service.downloadEngine.getByJobId(job.id.toLong()) }?.status == DownloadStatus.FAILED }
        val id = runBlocking { service.downloadEngine.getByJobId(job.id.toLong()) }!!.id

        openList(activity).onAction(5, listed(id))
        val intent = generateSequence { shadowOf(activity.application).nextStartedService }.last()
        Robolectric.buildService(DownloadService::class.java, intent).create().startCommand(0, 1)

        idleUntil { listed(id).status == DownloadStatus.COMPLETED }
        assertEquals("hello", File(folder.root, "report.txt").readText())
    }

    @Test
    fun runningPageDownloadIsCancelledFromTheList() {
        val activity = openWindow()
        val (job, service) = downloadFromPage(activity, "http://127.0.0.1:${server.address.port}/slow")
        val manager = shadowOf(activity.getSystemService(NotificationManager::class.java))
        var id = 0
        idleUntil { id = runBlocking { service.downloadEngine.getByJobId(job.id.toLong()) }?.id ?: 0; manager.getNotification("downloads", id)?.actions?.isNotEmpty() == true }

        openList(activity).onAction(1, listed(id))

        idleUntil { listed(id).status == DownloadStatus.CANCELED }
    }

    @Test
    fun cancelFromTheProgressNotificationStopsThePageDownload() {
        val activity = openWindow()
        val (job, service) = downloadFromPage(activity, "http://127.0.0.1:${server.address.port}/slow")
        val manager = shadowOf(activity.getSystemService(NotificationManager::class.java))
        var id = 0
        idleUntil { id = runBlocking { service.downloadEngine.getByJobId(job.id.toLong()) }?.id ?: 0; manager.getNotification("downloads", id)?.actions?.isNotEmpty() == true }

        manager.getNotification("downloads", id).actions[0].actionIntent.send()

        idleUntil { runBlocking { service.downloadEngine.getByJobId(job.id.toLong()) }?.status == DownloadStatus.CANCELED }
        idleUntil { manager.getNotification("downloads", id) == null }
        // and the window's list shows the row as cancelled
        val list = openList(activity).requireView() as RecyclerView
        idleUntil { list.adapter!!.itemCount == 1 }
        list.measure(0, 0); list.layout(0, 0, 480, 800)
        assertEquals(activity.getString(R.string.download_status_canceled), list.getChildAt(0).findViewById<TextView>(android.R.id.text2)!!.text.toString())
    }

    @Test
    fun linkSavedFromItsLongPressGoesToTheDownloadService() {
        val activity = openWindow()
        // The user's long-press action for links: save the link.
        activity.browserActionManager.linkAction.action = Action.of(112)

        activity.onLongPress(activity.tabManager.currentTab!!, LinkHitTarget(url))

        // The service fetches into the picked folder (a document tree, which DownloadServiceTest's restart stands for).
        val intent = generateSequence { shadowOf(activity).nextStartedService }.last()
        assertEquals(DownloadService::class.java.name, intent.component!!.className)
        assertEquals("DownloadService.action.START", intent.action)
        val request = intent.getParcelableExtra<DownloadRequest>("DownloadService.extra.REQUEST")!!
        assertEquals(url, request.url)
    }
}
