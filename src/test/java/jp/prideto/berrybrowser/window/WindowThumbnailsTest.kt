/*
 * Tests the app's thumbnail cache from Koin and the bookmarks saved by a group action. The fake
 * tabs are proxies over WebViewTab that answer getId, and answer getView with a plain View laid
 * out at the given width and 30 pixels high. A width of 0 gives a tab that is not yet laid out.
 * The bookmark test replaces the BookmarkStore binding with one that records each add call.
 */
package jp.prideto.berrybrowser.window

import android.view.View
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy
import jp.prideto.berrybrowser.action.item.OpenUrlAction
import jp.prideto.berrybrowser.action.item.SimpleAction
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import unnamed.BookmarkStore
import unnamed.GroupAction
import unnamed.PageInfo
import unnamed.TabThumbnailCache
import unnamed.WebViewTab
import unnamed.groupActions

/** The window's tab thumbnail cache and its group action's bookmarks. */
@RunWith(RobolectricTestRunner::class)
class WindowThumbnailsTest {
    private fun tab(id: Int, width: Int): WebViewTab {
        // layout sets the view's size directly, with no parent and no measure pass.
        val view = View(RuntimeEnvironment.getApplication()).apply { layout(0, 0, width, 30) }
        return Proxy.newProxyInstance(WebViewTab::class.java.classLoader, arrayOf(WebViewTab::class.java)) { _, method, _ ->
            when (method.name) {
                "getId" -> id
                "getView" -> view
                else -> null
            }
        } as WebViewTab
    }

    @Test
    fun capturedTabsKeptUpToTheCacheSize() {
        val thumbnails = GlobalContext.get().get<TabThumbnailCache>()
        // The app sizes the cache from the tab settings' thumbnail cache size (10 unless set).
        assertEquals(10, thumbnails.maxSize)
        // Shrinking the cache to 2 lets three captures show eviction.
        thumbnails.maxSize = 2
        thumbnails.capture(tab(1, 40))
        thumbnails.capture(tab(2, 50))
        // Tab 3 has width 0 and is skipped, so the cache still holds 1 and 2.
        thumbnails.capture(tab(3, 0))
        assertEquals(40, thumbnails.cache.get(1).width)
        assertNull("a tab not laid out yet is not captured", thumbnails.cache.get(3))
        // The cache is full with 1 and 2, and get(1) above made 1 the most recently used, so this
        // capture evicts 2.
        thumbnails.capture(tab(4, 60))
        // The least recently used thumbnail goes first.
        assertNull(thumbnails.cache.get(2))
        // snapshot lists keys from least to most recently used, giving 1 then 4.
        assertEquals(listOf(1, 4), thumbnails.cache.snapshot().keys.toList())
    }

    @Test
    fun groupSavesItsUrlsAsBookmarks() {
        val saved = mutableListOf<Pair<String, String>>()
        // Replaces the app's BookmarkStore, so PageInfo.group saves into this list.
        loadKoinModules(module { single<BookmarkStore> { object : BookmarkStore { override fun add(url: String, title: String) { saved += url to title } } } })
        val group = GroupAction(130, actions = listOf(OpenUrlAction(1, "News", "https://news.test/"), SimpleAction(6), OpenUrlAction(1, url = "https://a.test/")))
        // SimpleAction(6) carries no url, so groupActions keeps only the two OpenUrlActions.
        assertEquals(2, groupActions(group.group()).size)
        assertEquals(emptyList<Any>(), groupActions(listOf(SimpleAction(6))))

        runBlocking { PageInfo.group(RuntimeEnvironment.getApplication(), group.group()) }
        // The entry with no title is saved with its url as the title.
        assertEquals(listOf("https://news.test/" to "News", "https://a.test/" to "https://a.test/"), saved)
    }
}
