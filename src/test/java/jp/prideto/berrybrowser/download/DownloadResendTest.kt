package jp.prideto.berrybrowser.download

import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.sun.net.httpserver.HttpServer
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.download.db.DownloadsDatabase
import jp.prideto.berrybrowser.download.ui.activity.DownloadsActivity
import jp.prideto.berrybrowser.downloader.DownloadJobService
import jp.prideto.berrybrowser.downloader.DownloadService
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
import unnamed.BindingViewHolder
import unnamed.DownloadEntity
import unnamed.DownloadListItemBinding
import unnamed.DownloadStatus
import unnamed.DownloadsFragment
import java.io.File
import java.net.InetSocketAddress

/** The downloads screen's row menu: a failed http download's "resend" starts that download again. */
@RunWith(RobolectricTestRunner::class)
class DownloadResendTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/a.txt") { exchange ->
            exchange.sendResponseHeaders(200, 5)
            exchange.responseBody.use { it.write("hello".toByteArray()) }
        }
        start()
    }

    @After
    fun tearDown() = server.stop(0)

    private fun idleUntil(done: () -> Boolean) {
        repeat(2000) { if (done()) return; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        throw AssertionError("timed out")
    }

    @Test
    fun failedDownloadIsResentFromItsRowMenu() {
        val app = RuntimeEnvironment.getApplication()
        val id = runBlocking { GlobalContext.get().get<DownloadsDatabase>().downloadDao.insert(DownloadEntity(url = "http://127.0.0.1:${server.address.port}/a.txt",
            userAgent = "ua", referrer = null, mimeType = "text/plain", name = "a.txt", destination = Uri.fromFile(folder.root).toString(),
            status = DownloadStatus.FAILED)) }.toInt()
        // The screen binds the download service while started (see JavaDownloadsScreenTest).
        val started = Robolectric.buildService(DownloadService::class.java).create()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(DownloadService.Companion().createIntent(app),
            ComponentName(app, DownloadService::class.java), started.get().onBind(null))
        val screen = Robolectric.buildActivity(DownloadsActivity::class.java, Intent(app, DownloadsActivity::class.java)).setup()
        val list = (screen.get().supportFragmentManager.findFragmentById(R.id.fragment_container) as DownloadsFragment)
            .requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        idleUntil { list.adapter!!.itemCount == 1 }
        list.measure(0, 0); list.layout(0, 0, 480, 800)

        // the row's more button shows its menu; a failed http row's menu holds "resend"
        ((list.findViewHolderForAdapterPosition(0) as BindingViewHolder).binding as DownloadListItemBinding).moreButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val title = app.getString(2131886981)
        val menu = WindowManagerGlobal.getInstance().getViewRootNames().map { WindowManagerGlobal.getInstance().getRootView(it) }
            .mapNotNull { it.findListView() }.last { list -> (0 until list.adapter.count).any { list.adapter.getItem(it).toString() == title } }
        val resend = (0 until menu.adapter.count).single { menu.adapter.getItem(it).toString() == title }
        menu.performItemClick(null, resend, 0)

        // the download is started again: the download job service's restart of that row (API 34+), into its folder
        val scheduler = app.getSystemService(JobScheduler::class.java)!!
        idleUntil { scheduler.allPendingJobs.isNotEmpty() }
        val job = scheduler.allPendingJobs.single()
        assertEquals("DownloadJobService.action.RESTART", job.extras.getString("DownloadJobService.extra.ACTION"))
        assertEquals(id, job.extras.getInt("DownloadJobService.extra.DOWNLOAD_ID"))
        // the job, as the system hands it to the service (as PageDownloadTest runs it), fetches the row's file again
        val constructor = JobParameters::class.java.declaredConstructors.first { it.parameterCount == 13 }
        val params = constructor.newInstance(null, null, job.id, job.extras, Bundle(), null, 0, false, false, job.isUserInitiated, null, null, null) as JobParameters
        Robolectric.buildService(DownloadJobService::class.java).create().get().onStartJob(params)
        val rows = GlobalContext.get().get<DownloadsDatabase>().downloadDao
        idleUntil { runBlocking { rows[id] }!!.status == DownloadStatus.COMPLETED }
        assertEquals("hello", File(folder.root, "a.txt").readText())
        screen.stop()
        started.destroy()
    }

    private fun View.findListView(): ListView? = this as? ListView
        ?: (this as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).findListView() } }
}
