package jp.prideto.berrybrowser.tabs

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.widget_toolbar.ToolbarContainerLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.Action
import unnamed.EntryPayload
import unnamed.TabToolbarView
import unnamed.TabToolbar2
import unnamed.TabToolbar2Views
import unnamed.ToolbarOrientation
import unnamed.WebViewWrapper

/** The window's tab bar shows the window's tabs, in order, the current one selected; a tap on a row selects its tab. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class WindowTabBarTest {
    /** The bar the window shows is TabBar: one row per tab (its RecyclerView list); a tap on a row selects that tab. */
    @Test
    fun tabBarRowTapSelectsItsTab() {
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/"))
            .putExtra("BrowserActivity.extra.EXTERNAL", true)
        val activity = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        val tabs = activity.tabManager
        val first = tabs.currentTab!!.id
        activity.runAction(Action.of(38)) // "new tab"
        shadowOf(Looper.getMainLooper()).idle()

        val bar = (activity.tabToolbar as TabToolbarView).tabBar
        val root = bar.getView()
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(48, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 480, 48)
        val list = ((bar as TabToolbar2).binding as TabToolbar2Views).tabList as RecyclerView
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(listOf(first, tabs.currentTab!!.id), bar.adapter.data.map { it.tabId })
        assertEquals(listOf(false, true), bar.adapter.data.map { it.selected })

        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        val down = SystemClock.uptimeMillis()
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        row.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(first, tabs.currentTab!!.id)
        assertEquals(listOf(true, false), bar.adapter.data.map { it.selected })
    }

    /** A row's close button closes that row's tab (ClickDispatcher1 kind 8 -> the window's closeTab, as a tab list card's close); the bar follows. */
    @Test
    fun tabBarRowCloseButtonClosesItsTab() {
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/"))
            .putExtra("BrowserActivity.extra.EXTERNAL", true)
        val activity = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        val tabs = activity.tabManager
        activity.runAction(Action.of(38)) // "new tab"
        shadowOf(Looper.getMainLooper()).idle()
        val second = tabs.currentTab!!.id

        val bar = (activity.tabToolbar as TabToolbarView).tabBar
        val root = bar.getView()
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(48, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 480, 48)
        val list = ((bar as TabToolbar2).binding as TabToolbar2Views).tabList as RecyclerView
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(2131296546)!!.performClick() // the row's close button
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(second), (0 until tabs.tabList.size).map { (tabs.tabList[it] as EntryPayload).id })
        assertEquals(listOf(second), bar.adapter.data.map { it.tabId })
    }

    /** When the page's icon arrives (onReceivedIcon), its row shows that icon instead of the default one. */
    @Test
    fun tabBarRowShowsItsPagesIcon() {
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/"))
            .putExtra("BrowserActivity.extra.EXTERNAL", true)
        val activity = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val webView: WebView = (activity.tabManager.currentTab!!.webView as WebViewWrapper).webView
        val icon = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888)
        shadowOf(webView).setFavicon(icon) // the WebView keeps the page's icon, then tells the window
        shadowOf(webView).webChromeClient.onReceivedIcon(webView, icon)
        shadowOf(Looper.getMainLooper()).idle()

        val bar = (activity.tabToolbar as TabToolbarView).tabBar
        val root = bar.getView()
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(48, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 480, 48)
        val list = ((bar as TabToolbar2).binding as TabToolbar2Views).tabList as RecyclerView
        val leadingIcon = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(2131296866)!!
        assertSame(icon, (leadingIcon.drawable as BitmapDrawable).bitmap)
    }

    /** The window lays the shown tab bar out for the slot it places it in (TabBar.attach): a bar across the window is horizontal. */
    @Test
    fun tabBarIsLaidOutForItsSlot() {
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/"))
            .putExtra("BrowserActivity.extra.EXTERNAL", true)
        val activity = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val root = (activity.tabToolbar as TabToolbarView).tabBar.getView() as ToolbarContainerLayout
        assertEquals(ToolbarOrientation.HORIZONTAL, root.toolbarOrientation)
    }
}
