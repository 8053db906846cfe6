package jp.prideto.berrybrowser.window

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Looper
import java.io.File
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.browser_text.ui.activity.TextProcessorActivity
import jp.prideto.berrybrowser.common.model.LoadType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.FileDirectoryProvider
import unnamed.TextProcessorFragment

/** An app picked on the text-processor screen (berry://text-processor) is written to settings/text_processor.txt (persist -> ComponentListSaver). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class TextProcessorListTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun pickedAppIsStored() {
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/"))
            .putExtra("BrowserActivity.extra.EXTERNAL", true)
        val window = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        idle()
        // Each nextStartedActivity call removes the intent it returns, so this loop empties
        // everything started while the window came up. The next started activity is then the
        // text-processor screen.
        while (shadowOf(window).nextStartedActivity != null) { /* drop the start's own */ }
        window.loadUrlInTab(window.tabManager.currentTab!!, "berry://text-processor", LoadType.CURRENT)
        val screen = Robolectric.buildActivity(TextProcessorActivity::class.java, shadowOf(window).nextStartedActivity).setup().get()
        idle()
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<TextProcessorFragment>().single()
        fragment.binding.fab.performClick()
        idle()
        val picker = shadowOf(screen).nextStartedActivityForResult
        // Package org.example.tp with class org.example.tp.Process is expected back as the line
        // org.example.tp/org.example.tp.Process.
        val info = ActivityInfo().apply { packageName = "org.example.tp"; name = "org.example.tp.Process" }
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putExtra("SelectApplicationContract.extra.ACTIVITY_INFO", info))
        idle()

        val file = File(GlobalContext.get().get<FileDirectoryProvider>().getDirectory("settings"), "text_processor.txt")
        val deadline = System.currentTimeMillis() + 30_000
        // Loops until the file exists with non-blank text, sleeping 50 ms and idling the looper on
        // each pass; on timeout it falls through to the assertion.
        while ((!file.exists() || file.readText().isBlank()) && System.currentTimeMillis() < deadline) { Thread.sleep(50); idle() }
        assertEquals(listOf("org.example.tp/org.example.tp.Process"), file.readLines())
    }
}
