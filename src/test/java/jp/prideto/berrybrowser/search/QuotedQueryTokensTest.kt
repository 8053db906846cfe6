package jp.prideto.berrybrowser.search

import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.QuoteAwareSplitter
import unnamed.TokenSequence

/** A quoted search query is split at whitespace, a quoted phrase stays one token, and empty pieces are dropped. */
class QuotedQueryTokensTest {
    private fun tokens(query: String) =
        TokenSequence(QuoteAwareSplitter(query, Ref.IntRef(), Ref.BooleanRef(), Ref.IntRef(), null), 4).toList()

    @Test
    fun quotedPhrasesStayWhole() {
        assertEquals(listOf("\"red car\"", "site", "x"), tokens("\"red car\"  site\tx"))
        // An unterminated quote keeps the rest, without the opening quote, as the last token.
        assertEquals(listOf("a", "b c"), tokens("a \"b c"))
        // An empty pair of quotes gives no token.
        assertEquals(listOf("z"), tokens("\"\" z"))
    }
}
