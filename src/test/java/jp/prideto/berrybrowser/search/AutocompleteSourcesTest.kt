package jp.prideto.berrybrowser.search

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AutocompleteSource
import unnamed.ReadOnlyItemList

/** The first commit's autocomplete source list stores a replaced list and a fresh list reloads it from the file. */
@RunWith(RobolectricTestRunner::class)
class AutocompleteSourcesTest {
    @Test
    fun replacedSourcesReloadFromTheStore() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val sources = listOf(AutocompleteSource("one", "http://127.0.0.1/q=%s", null), AutocompleteSource("two", "http://127.0.0.1/s=%s", "agent"))
        ReadOnlyItemList(context, ArrayList()).replaceItems(sources)
        val reloaded = ReadOnlyItemList(context, ArrayList())
        reloaded.reloadItems()
        assertEquals(sources.map { it.name to it.url }, reloaded.map { it.name to it.url })
    }
}
