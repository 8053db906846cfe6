/*
 * Seeds two completed rows, creates the downloader service directly, and tells the application's
 * shadow to answer a bind of the service's intent with that service's binder. It then opens
 * DownloadsActivity from a resolved intent and checks that the activity holds the same service
 * instance. The list must reach exactly two rows and stay there, and stopping the screen must
 * leave no bound connection.
 */
package jp.prideto.berrybrowser.download

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.download.ui.activity.DownloadsActivity
import jp.prideto.berrybrowser.downloader.DownloadService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import jp.prideto.berrybrowser.download.db.DownloadsDatabase
import unnamed.DownloadEntity
import unnamed.DownloadListAdapter
import unnamed.DownloadStatus
import unnamed.DownloadsFragment

/** The Java downloads screen version (download/ui): it starts from its manifest entry, binds the downloader service while started and lists each recorded download once. */
@RunWith(RobolectricTestRunner::class)
class JavaDownloadsScreenTest {
    @Test
    fun screenBindsTheDownloadServiceAndShowsItsList() {
        val app = RuntimeEnvironment.getApplication()
        // Two rows with createdAt 1 and 2, otherwise alike, so the list has two distinct entries
        // to show.
        runBlocking { for (time in 1L..2L) GlobalContext.get().get<DownloadsDatabase>().downloadDao.insert(DownloadEntity(url = "http://127.0.0.1/a.txt",
            userAgent = "ua", referrer = null, mimeType = "text/plain", name = "a.txt", destination = "/tmp", status = DownloadStatus.COMPLETED, createdAt = time)) }
        // The service is created without a start command, only so that its onBind binder exists
        // for the bind below.
        val started = Robolectric.buildService(DownloadService::class.java).create()
        val service = started.get()
        // Robolectric makes no service for a bind: the bind of the service's own intent gets its onBind binder, as on a device.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(DownloadService.Companion().createIntent(app),
            ComponentName(app, DownloadService::class.java), service.onBind(null))
        val intent = Intent(app, DownloadsActivity::class.java)
        // Resolving the intent proves the activity is declared in the manifest.
        assertNotNull(app.packageManager.resolveActivity(intent, 0))
        val screen = Robolectric.buildActivity(DownloadsActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // assertSame requires the exact instance created above, not another copy of the service.
        assertSame(service, screen.get().service)
        // The list fragment sits in the activity's fragment_container.
        val list = screen.get().supportFragmentManager.findFragmentById(R.id.fragment_container) as DownloadsFragment
        val rows = list.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.adapter as DownloadListAdapter
        // Idles until the adapter holds at least two rows, or 2000 rounds have passed.
        repeat(2000) { if (rows.itemCount < 2) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } } // the rows load
        // Keeps idling for up to 300 more rounds while the count is 2 or less, so a second load
        // that added the rows again would push it past 2 before the assertion.
        repeat(300) { if (rows.itemCount <= 2) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } } // each row once, not twice
        assertEquals(2, rows.itemCount)
        // Stopping the activity must unbind, which leaves the shadow's list of bound connections
        // empty.
        screen.stop()
        assertTrue(shadowOf(app).boundServiceConnections.isEmpty())
        // The service is destroyed last, after the activity has let go of it.
        started.destroy()
    }
}
