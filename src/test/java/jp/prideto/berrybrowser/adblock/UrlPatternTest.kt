package jp.prideto.berrybrowser.adblock

import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.CompiledPattern

/** Filter patterns match the URLs they name: "||" a host and its subdomains, "^" a separator. */
class UrlPatternTest {
    private fun matches(pattern: String, url: String) = CompiledPattern(pattern, null, true).matches(url)

    @Test
    fun patternsMatchHostsAndPaths() {
        assertEquals(true, matches("||ads.example.com^", "https://ads.example.com/banner.js"))
        assertEquals(true, matches("||example.com^", "http://cdn.EXAMPLE.com:8080/"))
        assertEquals(false, matches("||example.com^", "https://notexample.com/"))
        assertEquals(false, matches("||example.com^", "https://example.com.evil.org/"))
        assertEquals(true, matches("/banner/*.gif", "https://site.org/img/banner/top.gif"))
        assertEquals(false, matches("|https://site.org/ad|", "https://site.org/ad/more"))
    }
}
