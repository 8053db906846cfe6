package jp.prideto.berrybrowser.search

import jp.prideto.berrybrowser.search.model.SearchEngine
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppContainer
import unnamed.FileDirectoryProvider
import unnamed.SearchEngineList
import unnamed.UrlValidator

/** The search URL of the selected engine, and the first engine when the chosen id names none. */
@RunWith(RobolectricTestRunner::class)
class SearchEnginesTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun engines() = SearchEngineList(app, GlobalContext.get().get<FileDirectoryProvider>())

    @Test
    fun wordsBecomeTheSelectedEnginesSearchUrl() {
        val list = engines()
        list.add(SearchEngine(id = 1, name = "Example", url = "https://example.com/?q=%s"))
        list.add(SearchEngine(id = 2, name = "Other", url = "https://other.test/s?k=%s&lang=ja"))
        AppContainer.instance.suggestionSettings.setSearchEngineId(2)
        assertEquals("https://other.test/s?k=berry+cake+%26+tea&lang=ja", UrlValidator.buildSearchUrl("berry cake & tea", list.getSelectedEngine().url))
        // An id that no stored engine has falls back to the first engine.
        AppContainer.instance.suggestionSettings.setSearchEngineId(3)
        assertEquals("https://example.com/?q=tea", UrlValidator.buildSearchUrl("tea", list.getSelectedEngine().url))
    }
}
