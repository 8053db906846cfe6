package jp.prideto.berrybrowser.window

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.BrowserTaskContinuation2
import unnamed.SearchDialogFragment
import unnamed.TypedHolder
import unnamed.UrlBarModel

/**
 * The URL bar's actions: the first start writes the default layout, the bar's load (BrowserTaskContinuation2 kind 0)
 * reads it over the window's action store, and the centre's press (TypedHolder kind 8) runs action 51, the search bar.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class UrlBarLoadTest {
    @Test
    fun theLoadedCentrePressOpensTheSearchBar() {
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/"))
            .putExtra("BrowserActivity.extra.EXTERNAL", true)
        val activity = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        val bar = UrlBarModel(activity)
        activity.lifecycleScope.launch { BrowserTaskContinuation2(bar, null, 0).invoke(this) }
        // the load reads the files on the IO dispatcher
        val deadline = System.currentTimeMillis() + 20_000
        while (bar.boxIconLongTap == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val center = bar.center
        assertNotNull(center)
        assertEquals(51 to 27, center.press.id to center.longPress.id)
        assertEquals(listOf(59) to listOf(2), bar.left.map { it.press.id } to bar.right.map { it.press.id })

        TypedHolder(bar, center, activity.urlToolbar.view).onPress()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("SearchDialogFragment") as SearchDialogFragment?)
    }
}
