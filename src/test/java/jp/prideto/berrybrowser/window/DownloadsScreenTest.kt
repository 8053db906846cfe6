package jp.prideto.berrybrowser.window

import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.download.model.DownloadFile
import jp.prideto.berrybrowser.download.repository.DownloadFileDatabase
import jp.prideto.berrybrowser.download_ui.ui.activity.DownloadsActivity
import jp.prideto.berrybrowser.settings.startScreenKoin
import jp.prideto.berrybrowser.settings.stopScreenKoin
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.DownloadStatus

/** The window's downloads page (berry://downloads): the intent it starts opens the list of recorded downloads. */
@RunWith(RobolectricTestRunner::class)
class DownloadsScreenTest {
    @Test
    fun downloadsPageListsDownloads() {
        val started = startScreenKoin()
        val database = GlobalContext.get().get<DownloadFileDatabase>()
        try {
            runBlocking { database.downloadFileDao().insert(DownloadFile(url = "http://127.0.0.1/b.txt", rootUri = Uri.fromFile(RuntimeEnvironment.getApplication().filesDir).toString(), name = "b.txt", mimeType = "text/plain", status = DownloadStatus.COMPLETED)) }
            val intent = DownloadsActivity.createIntent(RuntimeEnvironment.getApplication())
            // The screen that the intent names is the one started.
            val screen = Class.forName(intent.component!!.className).asSubclass(AppCompatActivity::class.java)
            val activity = Robolectric.buildActivity(screen, intent).setup().get()
            val list = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView() as RecyclerView
            repeat(2000) { if (list.adapter!!.itemCount == 0) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
            list.measure(0, 0); list.layout(0, 0, 480, 800)
            assertEquals("b.txt", list.getChildAt(0).findViewById<TextView>(android.R.id.text1)!!.text.toString())
        } finally {
            database.close()
            stopScreenKoin(started)
        }
    }
}
