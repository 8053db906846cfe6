package jp.prideto.berrybrowser.search

import jp.prideto.berrybrowser.search.model.SearchEngine
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppContainer
import unnamed.FileDirectoryProvider
import unnamed.ReadingMapper
import unnamed.SearchDelegateFactory
import unnamed.SearchEngineList
import unnamed.UrlValidator

/** The search engine list over the app's settings folder, and the search URL of the selected engine. */
@RunWith(RobolectricTestRunner::class)
class SearchEnginesTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun engines() = SearchEngineList(app, GlobalContext.get().get<FileDirectoryProvider>())

    @Test
    fun enginesAreAddedEditedDeletedAndStored() = runBlocking {
        val list = engines()
        list.refreshEngines()
        list.add(SearchEngine(id = 1, name = "Example", url = "https://example.com/?q=%s"))
        list.add(SearchEngine(id = 2, name = "Other", url = "https://other.test/s?k=%s"))
        list[0] = list[0].copy(name = "Example web")
        list.removeAt(1)
        list.saveEngines()

        val stored = engines()
        stored.refreshEngines()
        assertEquals(listOf(SearchEngine(id = 1, name = "Example web", url = "https://example.com/?q=%s")), stored)
    }

    @Test
    fun wordsBecomeTheSelectedEnginesSearchUrl() {
        val list = engines()
        assertEquals("https://www.google.com/search?q=berry+tea", UrlValidator.buildSearchUrl("berry tea", list.getSelectedEngine().url))

        list.add(SearchEngine(id = 1, name = "Example", url = "https://example.com/?q=%s"))
        list.add(SearchEngine(id = 2, name = "Other", url = "https://other.test/s?k=%s&lang=ja"))
        AppContainer.instance.suggestionSettings.setSearchEngineId(2)
        assertEquals("https://other.test/s?k=berry+cake+%26+tea&lang=ja", UrlValidator.buildSearchUrl("berry cake & tea", list.getSelectedEngine().url))
        // An id that no stored engine has falls back to the first engine.
        AppContainer.instance.suggestionSettings.setSearchEngineId(3)
        assertEquals("https://example.com/?q=tea", UrlValidator.buildSearchUrl("tea", list.getSelectedEngine().url))
    }

    @Test
    fun settingsScreenEditsTheListTheAddressBarReads() {
        // The search settings' bean (DatabaseHelper's list in the Java modules) is the app's one SearchEngineList.
        val koin = GlobalContext.get()
        assertSame(koin.get<SearchEngineList>(), (koin.get<SearchDelegateFactory>() as ReadingMapper).source)
    }
}
