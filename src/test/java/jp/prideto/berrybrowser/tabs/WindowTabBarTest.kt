package jp.prideto.berrybrowser.tabs

import android.content.Intent
import android.net.Uri
import android.os.Looper
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.Action
import unnamed.EntryPayload
import unnamed.TabToolbarView

/** The window's tab bar shows the window's tabs, in order, the current one selected. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class WindowTabBarTest {
    @Test
    fun tabBarShowsTheWindowsTabs() {
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/"))
            .putExtra("BrowserActivity.extra.EXTERNAL", true)
        val activity = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        activity.runAction(Action.of(38)) // "new tab"
        shadowOf(Looper.getMainLooper()).idle()

        val bar = activity.tabToolbar as TabToolbarView
        val tabs = activity.tabManager
        assertEquals((0 until tabs.tabList.size).map { (tabs.tabList[it] as EntryPayload).id }, bar.tabItems.map { it.tabId })
        assertEquals(2, bar.binding.tabContainer.childCount)
        assertEquals(listOf(false, true), bar.tabItems.map { it.binding.root.isSelected })
    }
}
