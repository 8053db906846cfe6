package jp.prideto.berrybrowser.window

import unnamed.BookmarkNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.BookmarkRepository
import unnamed.BookmarkStore
import unnamed.CacheSettings
import kotlinx.coroutines.runBlocking
import jp.prideto.berrybrowser.download.db.DownloadsDatabase
import unnamed.AppScope
import unnamed.CookieRepository
import unnamed.DownloadEnvironment
import unnamed.EventSink
import unnamed.FileNameResolver
import unnamed.ReadingMapper
import unnamed.SearchDelegateFactory
import unnamed.SearchEngineList

/** The browser window's add-bookmark action saves through the app's BookmarkStore bean into bookmarks.json. */
@RunWith(RobolectricTestRunner::class)
class WindowBeansTest {
    @Test
    fun pageAddedThroughBookmarkStoreIsSaved() {
        GlobalContext.get().get<BookmarkStore>().add("https://example.com/", "Example")

        val saved = BookmarkRepository(RuntimeEnvironment.getApplication()).listFolder(0).single() as BookmarkNode
        assertEquals("https://example.com/" to "Example", saved.url to saved.title)
        // The bookmark screens look the same store up as CacheSettings.
        assertSame(GlobalContext.get().get<BookmarkStore>(), GlobalContext.get().get<CacheSettings>())
    }

    /** BrowserActivity.downloadEnvironment's lookups resolve in the started graph, and its downloads table opens. */
    @Test
    fun windowDownloadEnvironmentComesFromTheStartedGraph() = runBlocking {
        val koin = GlobalContext.get()
        val env = DownloadEnvironment(RuntimeEnvironment.getApplication(), koin.get<AppScope>(), koin.get<FileNameResolver>(),
            koin.get<EventSink>(), koin.get<CookieRepository>(), koin.get<DownloadsDatabase>().getDownloadDao())

        assertEquals("report.pdf", env.fileNameResolver.guess("https://example.com/files/report.pdf", null, "application/pdf"))
        assertEquals(0L, env.dao.count())
    }

    /** The search settings screen's SearchDelegateFactory lookup resolves, and its cast gives the app's engine list. */
    @Test
    fun searchSettingsLookupGivesTheEngineList() {
        val koin = GlobalContext.get()
        assertSame(koin.get<SearchEngineList>(), (koin.get<SearchDelegateFactory>() as ReadingMapper).source)
    }
}
