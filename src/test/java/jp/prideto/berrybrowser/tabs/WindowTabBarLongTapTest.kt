package jp.prideto.berrybrowser.tabs

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.Action
import unnamed.TabToolbar2
import unnamed.TabToolbar2Views
import unnamed.TabToolbarView

/**
 * A fresh install's tab long tap (the first run's TAB_LONG_TAP: menu 88 [30 50 59 100 60 61]): a long press on a row of
 * the window's tab bar lists the menu's actions by title. One test in this class: it needs the first run's defaults.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class WindowTabBarLongTapTest {
    @Test
    fun rowLongPressShowsTheTabMenu() {
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/"))
            .putExtra("BrowserActivity.extra.EXTERNAL", true)
        val activity = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        val bar = (activity.tabToolbar as TabToolbarView).tabBar
        // the bar's tab gestures come from the action store on the window's scope (DeleteItemAction kind 24): wait up to 20 s
        val deadline = System.currentTimeMillis() + 20_000
        while (bar.longTapAction.id == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (bar.longTapAction.id == 0) Thread.sleep(100)
        }
        assertEquals(88, bar.longTapAction.id)

        val root = bar.getView()
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(48, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 480, 48)
        val list = ((bar as TabToolbar2).binding as TabToolbar2Views).tabList as RecyclerView
        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()

        val menu = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        assertEquals(6, menu.adapter.count)
        assertEquals(Action.of(30).getTitle(activity.resources).toString(), menu.adapter.getItem(0).toString())
    }
}
