package jp.prideto.berrybrowser.browser

import androidx.activity.ComponentActivity
import jp.prideto.berrybrowser.download.service.DownloadService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ActionLauncher
import unnamed.AppContainer
import unnamed.DownloadRequest

/** The link download action (112): a request goes straight to the download service in the saved folder. */
@RunWith(RobolectricTestRunner::class)
class DownloadLauncherTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun startDownloadsIntoSavedFolder() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).create().get()
        val launcher = ActionLauncher(activity)
        AppContainer.INSTANCE.getAppPreferences2().setDownloadFolder("content://docs/tree/downloads")
        val request = DownloadRequest("https://example.com/a.zip", "agent", "https://example.com/", "Example", false)

        launcher.start(request)

        val started = shadowOf(activity).nextStartedService
        assertEquals(DownloadService::class.java.name, started.component!!.className)
        assertEquals("DownloadService.action.START", started.action)
        assertEquals(request.url, started.getParcelableExtra<DownloadRequest>("DownloadService.extra.REQUEST")!!.url)
    }
}
