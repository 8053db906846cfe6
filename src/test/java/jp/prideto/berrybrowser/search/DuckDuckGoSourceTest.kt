/*
 * Checks DuckDuckGoSource's two steps: building the suggestion URL from a query, and turning the
 * engine's JSON array of phrase objects into Suggestion values.
 */
package jp.prideto.berrybrowser.search

import jp.prideto.berrybrowser.widget.search.DuckDuckGoSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.SearchSuggestionSource.Suggestion
import java.util.Locale

/** The engine's suggestion URL carries the encoded query, and its JSON answer becomes suggestions. */
@RunWith(RobolectricTestRunner::class)
class DuckDuckGoSourceTest {
    @Test
    fun suggestionUrlAndParse() {
        val source = DuckDuckGoSource()
        // "a b&c" encodes the space as + and & as %26; kl takes the default locale's language tag,
        // so the check holds on any locale.
        assertEquals("https://duckduckgo.com/ac?q=a+b%26c&kl=" + Locale.getDefault().toLanguageTag(), source.getSuggestionUrl("a b&c"))
        assertEquals(
            listOf(Suggestion("kotlin flow"), Suggestion("kotlin room")),
            source.parseSuggestions("""[{"phrase":"kotlin flow"},{"phrase":"kotlin room"}]""")
        )
        // Empty or non-JSON input yields null rather than an empty list.
        assertNull(source.parseSuggestions(""))
        assertNull(source.parseSuggestions("not json"))
    }
}
