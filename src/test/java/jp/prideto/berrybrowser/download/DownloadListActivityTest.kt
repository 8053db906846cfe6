/*
 * Stores one completed download whose file exists in a temporary folder, opens
 * DownloadListActivity, and checks that the row's name is shown and that the delete action removes
 * both the file and the database row. Koin is started and stopped inside the test, and the finally
 * block closes the database and stops Koin even when an assertion fails. Loading and deleting
 * complete asynchronously, so the test polls the adapter's item count while draining the main
 * looper.
 */
package jp.prideto.berrybrowser.download

import android.content.ComponentName
import android.net.Uri
import android.os.Binder
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.prideto.berrybrowser.download.model.DownloadFile
import jp.prideto.berrybrowser.download.repository.DownloadFileDatabase
import jp.prideto.berrybrowser.download.service.DownloadService
import jp.prideto.berrybrowser.download.ui.activity.DownloadListActivity
import jp.prideto.berrybrowser.settings.startScreenKoin
import jp.prideto.berrybrowser.settings.stopScreenKoin
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The download list shows the recorded downloads; deleting one removes its file and its row. */
@RunWith(RobolectricTestRunner::class)
class DownloadListActivityTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun listShowsDownloadsAndDeletesOne() {
        val started = startScreenKoin()
        // The list's database is the one that the manifest's Application registers at start.
        val database = GlobalContext.get().get<DownloadFileDatabase>()
        try {
            val file = File(folder.root, "a.txt").apply { writeText("a") }
            val download = DownloadFile(url = "http://127.0.0.1/a.txt", rootUri = Uri.fromFile(folder.root).toString(), name = "a.txt", mimeType = "text/plain", status = DownloadStatus.COMPLETED)
            // The generated row id is copied in so that onAction and findById address the stored
            // row.
            val stored = download.copy(id = runBlocking { database.downloadFileDao().insert(download) }.toInt())

            val app = RuntimeEnvironment.getApplication()
            // A stub binder stands in for DownloadService so the activity's bind succeeds without
            // starting it.
            shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, DownloadService::class.java), Binder())
            val activity = Robolectric.buildActivity(DownloadListActivity::class.java).setup().get()
            val fragment = activity.supportFragmentManager.fragments.single() as DownloadListFragment
            val list = fragment.requireView() as RecyclerView
            // Up to 2000 rounds of 10 ms until the adapter has an item; the loop just ends if none
            // appears, leaving the check below to fail.
            repeat(2000) { if (list.adapter!!.itemCount == 0) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
            // The list is given a 480 by 800 frame so it creates a child view for the first row to
            // read.
            list.measure(0, 0); list.layout(0, 0, 480, 800)
            assertEquals("a.txt", list.getChildAt(0).findViewById<TextView>(android.R.id.text1)!!.text.toString())

            // Action 4 is the delete, checked below by the file and the row both being gone.
            fragment.onAction(4, stored)
            // Waits for the list to empty before checking the file and the row.
            repeat(2000) { if (list.adapter!!.itemCount != 0) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
            assertFalse(file.exists())
            assertEquals(null, runBlocking { database.downloadFileDao().findById(stored.id) })
        } finally {
            database.close()
            stopScreenKoin(started)
        }
    }
}
