package jp.prideto.berrybrowser.reading

import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import jp.prideto.berrybrowser.appwidget.WidgetActionActivity
import jp.prideto.berrybrowser.appwidget.bookmarks.BookmarksWidgetReceiver
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.BookmarkRepository

/** Widgets: the bookmark widget's update shows the bookmarks; a widget's tap (WidgetActionActivity's VIEW, the trampoline the widget rows name) opens its URL in the window. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class WidgetTest {
    @Test
    fun aWidgetTapOpensItsUrlInTheWindow() {
        val tap = Intent(RuntimeEnvironment.getApplication(), WidgetActionActivity::class.java)
            .putExtra("WidgetActionActivity.extra.ACTION", "WidgetActionActivity.action.VIEW")
            .putExtra("WidgetActionActivity.extra.TEXT", "https://kotlinlang.org/")
        val trampoline = Robolectric.buildActivity(WidgetActionActivity::class.java, tap).setup().get()
        assertTrue(trampoline.isFinishing)
        // the trampoline hands the URL to the browser window, which opens it
        val window = Robolectric.buildActivity(BrowserActivity::class.java, shadowOf(trampoline).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://kotlinlang.org/", window.tabManager.currentTab!!.webView.url)
    }

    @Test
    fun bookmarksWidgetUpdateShowsTheBookmarks() {
        val repository = BookmarkRepository(RuntimeEnvironment.getApplication())
        repository.addSite(repository.root, "Kotlin", "https://kotlinlang.org/")
        repository.addSite(repository.root, "Berries", "https://berries.example/")

        updatedWidget(BookmarksWidgetReceiver::class.java, "Kotlin\nBerries")
    }
}

internal fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * A widget of [receiver] placed as the launcher places it (its provider as the device reads it from the manifest), updated.
 * One such test per class (its own JVM): Glance's session manager is a static whose lock a test's session can keep.
 */
internal fun updatedWidget(receiver: Class<*>, shows: String): View {
    val context = RuntimeEnvironment.getApplication()
    val provider = ComponentName(context, receiver)
    val manager = shadowOf(AppWidgetManager.getInstance(context))
    manager.addInstalledProvider(AppWidgetProviderInfo().apply { this.provider = provider; minWidth = 180; minHeight = 110 })
    val id = AppWidgetHost(context, 1).allocateAppWidgetId()
    manager.bindAppWidgetId(id, provider)
    // The device hands the explicit update to that receiver only; Robolectric matches every receiver by action.
    shadowOf(context).registeredReceivers.filter { it.broadcastReceiver.javaClass != receiver && it.intentFilter.hasAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE) }
        .forEach { context.unregisterReceiver(it.broadcastReceiver) }
    context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
    // The widget's session runs on the main thread and waits for its frames: let the main clock run.
    repeat(3000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        manager.getViewFor(id)?.let { if (shows in texts(it)) return it }
        Thread.sleep(10)
    }
    throw AssertionError("widget shows " + manager.getViewFor(id)?.let { texts(it) })
}
