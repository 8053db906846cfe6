/*
 * Tests of downloads started from the browser window, against one HTTP server on a free loopback
 * port that serves /get, /flaky and /slow. openWindow builds the activity and points the download
 * folder at a temporary folder. downloadFromPage reports a download through the tab WebView's
 * download listener, waits for the JobScheduler to hold the job, and hands it to a fresh
 * DownloadJobService through runJob. Tests then poll the service's engine by job id, the
 * notification manager under the "downloads" tag, or the window's download list from openList,
 * whose row menus clickRowMenuItem drives through the popup window. idleUntil idles the main
 * looper between checks.
 */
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
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.sun.net.httpserver.HttpServer
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.download.db.DownloadsDatabase
import jp.prideto.berrybrowser.download.service.DownloadService
import jp.prideto.berrybrowser.download_ui.ui.activity.DownloadsActivity
import jp.prideto.berrybrowser.downloader.DownloadJobService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.Action
import unnamed.AppContainer
import unnamed.DownloadDialogFragment
import unnamed.DownloadEntity
import unnamed.BindingViewHolder
import unnamed.DownloadListItemBinding
import unnamed.DownloadsFragment
import unnamed.DownloadPreferences
import unnamed.DataUrlSource
import unnamed.DownloadRequest
import unnamed.DownloadStatus
import unnamed.LinkHitTarget
import unnamed.TextContent
import unnamed.WebViewWrapper
import java.io.File
import java.net.InetSocketAddress

/** Downloads that the window starts: a page's download (through the job service) and a link saved from its long press. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class PageDownloadTest {
    /**
     * The folder every page download in these tests is saved into.
     */
    @get:Rule
    val folder = TemporaryFolder()

    @Volatile private var flakyServes = false
    /**
     * The server is created and started in the initializer, before url, which reads its port, so
     * the declaration order of these two properties matters.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/get") { exchange ->
            exchange.responseHeaders.add("Content-Disposition", "attachment; filename=\"report.txt\"")
            exchange.sendResponseHeaders(200, 5)
            exchange.responseBody.use { it.write("hello".toByteArray()) }
        }
        // Fails the page's tries, then serves once the test lets it (the list's resend).
        createContext("/flaky") { exchange ->
            if (!flakyServes) exchange.sendResponseHeaders(500, -1).also { exchange.close() }
            else exchange.sendResponseHeaders(200, 5).also { exchange.responseBody.use { it.write("hello".toByteArray()) } }
        }
        // The declared length of 500000 equals 500 writes of 1000 bytes. The client therefore
        // knows the full size, and a shorter file shows the download was cut off.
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
        // The default of 2000 rounds at 10 ms gives the bound stated above; each round idles the
        // main looper before checking.
        repeat(times) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun openWindow(): BrowserActivity {
        // The intent action and extra are the strings the activity reads; the page URL itself is
        // never fetched by these tests.
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/")).putExtra("BrowserActivity.extra.EXTERNAL", true)
        val activity = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        // Idling after setup lets the window finish creating its tab, which the tests reach
        // through tabManager.currentTab.
        shadowOf(Looper.getMainLooper()).idle()
        // The folder is set after the window is up but before any download starts, so every saved
        // file lands in the temporary folder.
        AppContainer.INSTANCE.getAppPreferences2().setDownloadFolder(Uri.fromFile(folder.root).toString())
        return activity
    }

    /** The scheduled job, as the system hands it to the service. */
    private fun runJob(job: JobInfo): DownloadJobService {
        // JobParameters is built through its 13-argument constructor found by reflection, since
        // the scheduler only holds the job here.
        val constructor = JobParameters::class.java.declaredConstructors.first { it.parameterCount == 13 }
        // Only the job id, its extras and its user-initiated flag come from the JobInfo; an empty
        // Bundle and null, 0 or false fill the other arguments.
        val params = constructor.newInstance(null, null, job.id, job.extras, Bundle(), null, 0, false, false, job.isUserInitiated, null, null, null) as JobParameters
        // A new service instance is created for each job, as the system would bind one per job
        // run.
        val service = Robolectric.buildService(DownloadJobService::class.java).create().get()
        service.onStartJob(params)
        return service
    }

    /** The page's download as the tab's WebView reports it, with the user's download action "save without asking". */
    private fun downloadFromPage(activity: BrowserActivity, url: String): Pair<JobInfo, DownloadJobService> {
        val prefs = AppContainer.INSTANCE.getDownloadPreferences() as DownloadPreferences
        // The preference is written through its delegate's setValue, with the first entry of
        // PROPERTIES as the property being set.
        prefs.downloadAction.setValue(prefs, DownloadPreferences.PROPERTIES[0], 1)
        val webView = (activity.tabManager.currentTab!!.webView as WebViewWrapper).webView
        // The content length of 5 and the Content-Disposition name are passed as the page would
        // report them.
        shadowOf(webView).downloadListener.onDownloadStart(url, "agent", "attachment; filename=\"report.txt\"", "text/plain", 5)
        val scheduler = activity.getSystemService(JobScheduler::class.java)!!
        idleUntil { scheduler.allPendingJobs.isNotEmpty() }
        // single() fails the test if the download scheduled more than one job.
        val job = scheduler.allPendingJobs.single()
        return job to runJob(job)
    }

    /** A data: URL's percent-escaped bytes are saved as those bytes, not as text. */
    @Test
    fun dataUrlBytesAreSavedAsTheyAre() {
        val file = folder.newFile("data.txt").apply { writeText("data:image/png,%89PNG") }
        // The file holds the text of a data: URL, and its file: URI is the request's URL, so the
        // source has to decode that text itself.
        val bytes = DataUrlSource(DownloadRequest(Uri.fromFile(file).toString(), "", "", "image/png", "")).open().readBytes()
        // "%89" must become the one byte 0x89, not a two-byte UTF-8 encoding of a character.
        // Masking with 0xFF turns the signed byte -119 back into 137 so the list compare works.
        assertEquals(listOf(0x89, 'P'.code, 'N'.code, 'G'.code), bytes.map { it.toInt() and 0xFF })
    }

    @Test
    fun pageDownloadIsSavedRecordedAndNotified() {
        val activity = openWindow()
        val (job, service) = downloadFromPage(activity, url)

        val file = File(folder.root, "report.txt")
        // The engine finds the row by the scheduled job's id; the wait ends once that row is
        // COMPLETED.
        idleUntil { runBlocking { service.downloadEngine.getByJobId(job.id.toLong()) }?.status == DownloadStatus.COMPLETED }
        // The folder holds only the finished file, with no temporary or extra files beside it.
        assertEquals(listOf("report.txt"), folder.root.list()!!.toList())
        assertEquals("hello", file.readText())
        val row = runBlocking { service.downloadEngine.getByJobId(job.id.toLong()) }!!
        assertEquals("report.txt", row.name)
        val manager = shadowOf(activity.getSystemService(NotificationManager::class.java))
        // The expected text is built from the same resource and formatFileSize for 5 bytes, so
        // locale formatting cannot cause a mismatch.
        val saved = activity.getString(R.string.notification_title_downloaded, Formatter.formatFileSize(activity, 5))
        // Download notifications are posted under the "downloads" tag with the row's id.
        idleUntil { manager.getNotification("downloads", row.id)?.extras?.getString(Notification.EXTRA_TEXT) == saved }
    }

    /** The window's download list, opened as its "downloads" action opens it. */
    private fun openList(activity: BrowserActivity): RecyclerView {
        activity.runAction(Action.of(56))
        // The action starts the list screen through the window, so the started intent is read back
        // and used to build it.
        val screen = Robolectric.buildActivity(DownloadsActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // single() assumes the screen holds exactly one fragment, the downloads list.
        return (screen.supportFragmentManager.fragments.single() as DownloadsFragment).requireView().findViewById(R.id.recycler_view)!!
    }

    /** Clicks the item titled [title] in the menu of the list's first row (its more button). */
    private fun clickRowMenuItem(list: RecyclerView, title: String) {
        // The list is measured and laid out so the view holder for position 0 exists before its
        // more button is clicked.
        list.measure(0, 0); list.layout(0, 0, 480, 800)
        ((list.findViewHolderForAdapterPosition(0) as BindingViewHolder).binding as DownloadListItemBinding).moreButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The row's menu opens as a popup in its own window, so every root view known to
        // WindowManagerGlobal is searched for a ListView.
        val menus = WindowManagerGlobal.getInstance().viewRootNames.mapNotNull { WindowManagerGlobal.getInstance().getRootView(it).findListView() }
        // The last popup that lists the title is taken, so a menu left over from an earlier click
        // is skipped.
        val menu = menus.last { menu -> (0 until menu.adapter.count).any { menu.adapter.getItem(it).toString() == title } }
        // The item is clicked at the one position whose adapter item shows the title; single()
        // fails if the title appears twice.
        menu.performItemClick(null, (0 until menu.adapter.count).single { menu.adapter.getItem(it).toString() == title }, 0)
    }

    /**
     * Returns the view itself if it is a ListView, else the first one found depth first among its
     * children, or null.
     */
    private fun View.findListView(): ListView? = this as? ListView
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).findListView() } }

    @Test
    fun pageDownloadShowsInTheWindowsDownloadList() {
        val activity = openWindow()
        val (job, service) = downloadFromPage(activity, url)
        idleUntil { runBlocking { service.downloadEngine.getByJobId(job.id.toLong()) }?.status == DownloadStatus.COMPLETED }

        val list = openList(activity)
        idleUntil { list.adapter!!.itemCount == 1 }
        // Layout is forced here for the same reason as in clickRowMenuItem: without it no view
        // holder exists.
        list.measure(0, 0); list.layout(0, 0, 480, 800)
        val row = (list.findViewHolderForAdapterPosition(0) as BindingViewHolder).binding as DownloadListItemBinding
        assertEquals("report.txt", row.titleText.text.toString())
        // a finished row: no status line and no progress bar, its size and host below the name
        assertEquals("", row.statusText.text.toString())
        assertEquals(View.GONE, row.progressIndicator.visibility)
        assertEquals("${Formatter.formatFileSize(activity, 5)} • 127.0.0.1:${server.address.port}", row.infoText.text.toString())
    }

    @Test
    fun finishedRowsOpenItemOpensTheSavedFile() {
        val activity = openWindow()
        val (job, service) = downloadFromPage(activity, url)
        idleUntil { runBlocking { service.downloadEngine.getByJobId(job.id.toLong()) }?.status == DownloadStatus.COMPLETED }
        val list = openList(activity)
        idleUntil { list.adapter!!.itemCount == 1 }

        // the finished row's menu item "Open" (string 0x7f1203c2) hands the saved file to a viewer
        clickRowMenuItem(list, "Open")
        var opened: Intent? = null
        // The viewer is started through the application context, so the application's shadow
        // records the intent, not the activity's.
        idleUntil { opened = shadowOf(activity.application).nextStartedActivity; opened != null }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        // The viewer gets a URI whose path is the saved file's path in the download folder.
        assertEquals(File(folder.root, "report.txt").path, opened!!.data!!.path)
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
        // single() requires exactly one download dialog to be showing.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DownloadDialogFragment>().single().dialog as AlertDialog

        // The positive button is the dialog's OK, which starts the download.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val scheduler = activity.getSystemService(JobScheduler::class.java)!!
        idleUntil { scheduler.allPendingJobs.isNotEmpty() }
        // Running the job is what performs the download; nothing is saved until the service gets
        // it.
        runJob(scheduler.allPendingJobs.single())
        // takeIf guards the read, so a file that does not exist yet does not throw between rounds.
        idleUntil { File(folder.root, "report.txt").takeIf { it.exists() }?.readText() == "hello" }
    }

    /** The download dialog's folder list ends with "Default folder" (0x7f120140) and "Choose a folder" (0x7f120346): the latter opens the folder picker. */
    @Test
    fun downloadDialogsChooseAFolderRowOpensThePicker() {
        val activity = openWindow()
        val prefs = AppContainer.INSTANCE.getDownloadPreferences() as DownloadPreferences
        prefs.downloadAction.setValue(prefs, DownloadPreferences.PROPERTIES[0], 0) // the default: ask with the download dialog
        val webView = (activity.tabManager.currentTab!!.webView as WebViewWrapper).webView
        shadowOf(webView).downloadListener.onDownloadStart(url, "agent", "attachment; filename=\"report.txt\"", "text/plain", 5)
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<DownloadDialogFragment>().single()
        // The dialog's folder suggestions, read as the text of each row.
        val rows = fragment.suggestionItems.map { (it as TextContent).text }
        assertEquals(listOf("Default folder", "Choose a folder"), rows.takeLast(2))
        // Null parent and view are passed because the listener only needs the position of the row.
        fragment.getBinding().folderInput.onItemClickListener!!.onItemClick(null, null, rows.indexOf("Choose a folder"), 0L)
        // The picker is started for a result, so it is read from the started-for-result queue.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, shadowOf(activity).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun failedPageDownloadIsRetriedFromTheList() {
        val activity = openWindow()
        // flakyServes is still false, so every try gets a 500 and the row ends up FAILED.
        val (job, service) = downloadFromPage(activity, "http://127.0.0.1:${server.address.port}/flaky")
        idleUntil { runBlocking { service.downloadEngine.getByJobId(job.id.toLong()) }?.status == DownloadStatus.FAILED }
        // This is the row id, not the job id; the restart is later checked against it.
        val id = runBlocking { service.downloadEngine.getByJobId(job.id.toLong()) }!!.id

        // the row's menu item "resend" schedules the job service's restart of that row
        flakyServes = true
        // flakyServes is set to true before the list is opened, so the restarted job's request is
        // served in full.
        val list = openList(activity)
        idleUntil { list.adapter!!.itemCount == 1 }
        clickRowMenuItem(list, "Retry") // string 0x7f120385
        val scheduler = activity.getSystemService(JobScheduler::class.java)!!
        // The first job may still be pending, so the restart job is found by its action extra
        // rather than with single().
        idleUntil { scheduler.allPendingJobs.any { it.extras.getString("DownloadJobService.extra.ACTION") == "DownloadJobService.action.RESTART" } }
        runJob(scheduler.allPendingJobs.single { it.extras.getString("DownloadJobService.extra.ACTION") == "DownloadJobService.action.RESTART" })

        // The row is read straight from the database by its id, because the restart runs in a
        // different service instance.
        idleUntil { runBlocking { GlobalContext.get().get<DownloadsDatabase>().downloadDao[id] }!!.status == DownloadStatus.COMPLETED }
        assertEquals("hello", File(folder.root, "report.txt").readText())
    }

    @Test
    fun finishedPageDownloadIsDownloadedAgainFromTheList() {
        val activity = openWindow()
        val (job, service) = downloadFromPage(activity, url)
        idleUntil { runBlocking { service.downloadEngine.getByJobId(job.id.toLong()) }?.status == DownloadStatus.COMPLETED }
        val id = runBlocking { service.downloadEngine.getByJobId(job.id.toLong()) }!!.id

        // the finished row's "download again" (0x7f120149) asks first; its OK schedules the job service's restart of the row
        val list = openList(activity)
        idleUntil { list.adapter!!.itemCount == 1 }
        // The menu title is looked up from the app's string, so it follows the resources.
        clickRowMenuItem(list, activity.getString(R.string.download_row_download_again))
        // Idling lets the confirmation dialog appear before it is fetched.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val scheduler = activity.getSystemService(JobScheduler::class.java)!!
        idleUntil { scheduler.allPendingJobs.any { it.extras.getString("DownloadJobService.extra.ACTION") == "DownloadJobService.action.RESTART" } }
        // The restart job carries the same row id in its DOWNLOAD_ID extra; the test stops without
        // running it.
        assertEquals(id, scheduler.allPendingJobs.single { it.extras.getString("DownloadJobService.extra.ACTION") == "DownloadJobService.action.RESTART" }.extras.getInt("DownloadJobService.extra.DOWNLOAD_ID"))
    }

    @Test
    fun cancelFromTheProgressNotificationStopsThePageDownload() {
        val activity = openWindow()
        val (job, service) = downloadFromPage(activity, "http://127.0.0.1:${server.address.port}/slow")
        val manager = shadowOf(activity.getSystemService(NotificationManager::class.java))
        var id = 0
        // id stays 0 until the engine has a row for the job; the wait ends once that row's
        // notification has at least one action.
        idleUntil { id = runBlocking { service.downloadEngine.getByJobId(job.id.toLong()) }?.id ?: 0; manager.getNotification("downloads", id)?.actions?.isNotEmpty() == true }

        // The first action of the progress notification is sent through its PendingIntent, as a
        // tap on it would send it.
        manager.getNotification("downloads", id).actions[0].actionIntent.send()

        idleUntil { runBlocking { service.downloadEngine.getByJobId(job.id.toLong()) }?.status == DownloadStatus.CANCELED }
        // Once cancelled, the download's notification is removed, not left showing.
        idleUntil { manager.getNotification("downloads", id) == null }
        // and the window's list shows the row as cancelled
        val list = openList(activity)
        idleUntil { list.adapter!!.itemCount == 1 }
        list.measure(0, 0); list.layout(0, 0, 480, 800)
        // The status text is compared with a string resource given by its numeric id.
        assertEquals(activity.getString(2131886650), ((list.findViewHolderForAdapterPosition(0) as BindingViewHolder).binding as DownloadListItemBinding).statusText.text.toString())
    }

    @Test
    fun runningPageDownloadDeletedFromTheListStops() {
        val activity = openWindow()
        val (job, service) = downloadFromPage(activity, "http://127.0.0.1:${server.address.port}/slow")
        var id = 0
        // A task in the downloader for the row means the /slow transfer is under way.
        idleUntil { id = runBlocking { service.downloadEngine.getByJobId(job.id.toLong()) }?.id ?: 0; service.downloader.getTask(id) != null }
        val list = openList(activity)
        idleUntil { list.adapter!!.itemCount == 1 }

        // The menu item's title is the string resource with this numeric id; the dialog that
        // follows is confirmed.
        clickRowMenuItem(list, activity.getString(2131886410))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // the task ends long before the /slow body's 10 s, and the file is not saved whole
        idleUntil { service.downloader.getTask(id) == null }
        // The file is shorter than the 500000 bytes the server declares, so the transfer was
        // stopped part way.
        assertTrue(File(folder.root, "report.txt").length() < 500000)
        // The safe call allows the row to be gone; only a COMPLETED status fails.
        assertNotEquals(DownloadStatus.COMPLETED, runBlocking { GlobalContext.get().get<DownloadsDatabase>().downloadDao[id] }?.status)
    }

    @Test
    fun selectedRowsDeleteFilesRemovesRowsAndTheirFiles() {
        val activity = openWindow()
        // The file is written by hand and its row inserted directly, so no download takes place in
        // this test.
        val file = File(folder.root, "report.txt").apply { writeText("hello") }
        val dao = GlobalContext.get().get<DownloadsDatabase>().downloadDao
        // The row's fileUri points at that file, which is how deleting the row can reach it.
        val id = runBlocking { dao.insert(DownloadEntity(url = url, userAgent = "ua", referrer = null, mimeType = "text/plain", name = "report.txt",
            destination = folder.root.path, status = DownloadStatus.COMPLETED, createdAt = 1L, fileUri = Uri.fromFile(file).toString())) }
        val list = openList(activity)
        idleUntil { list.adapter!!.itemCount == 1 }

        // the row selected, then the selection's "Delete files" (0x7f09015b) confirmed
        val screen = androidx.fragment.app.FragmentManager.findFragment<DownloadsFragment>(list)
        // Selecting the row by its id as a Long starts the selection's action mode used below.
        screen.selectionTracker.select(id.toLong())
        shadowOf(Looper.getMainLooper()).idle()
        // onActionItemClicked returns true when it handles the item, which is asserted before the
        // confirmation is accepted.
        assertTrue(screen.onActionItemClicked(screen.actionMode, screen.actionMode.menu.findItem(R.id.deleteDownloads)))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The wait ends only when both the file and the row are gone.
        idleUntil { !file.exists() && runBlocking { dao[id.toInt()] } == null }
    }

    @Test
    fun linkSavedFromItsLongPressGoesToTheDownloadService() {
        val activity = openWindow()
        // The user's long-press action for links: save the link.
        activity.browserActionManager.linkAction.action = Action.of(112)

        // The long press reports a link hit target for the /get URL on the current tab.
        activity.onLongPress(activity.tabManager.currentTab!!, LinkHitTarget(url))

        // The service fetches into the picked folder (a document tree, which DownloadServiceTest's restart stands for).
        val intent = generateSequence { shadowOf(activity).nextStartedService }.last()
        // The last started service must be the download service, named by its class.
        assertEquals(DownloadService::class.java.name, intent.component!!.className)
        assertEquals("DownloadService.action.START", intent.action)
        // The request is passed as a parcelable extra and must carry the long-pressed URL
        // unchanged.
        val request = intent.getParcelableExtra<DownloadRequest>("DownloadService.extra.REQUEST")!!
        assertEquals(url, request.url)
    }
}
