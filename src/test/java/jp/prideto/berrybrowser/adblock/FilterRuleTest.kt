/*
 * Checks, one assertion at a time, which requests a single parsed network rule matches. The checks
 * cover host anchoring, separators, start and end anchors, third-party and `$domain=` page
 * conditions, and the allow flag.
 */
package jp.prideto.berrybrowser.adblock

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ConditionConfiguration
import unnamed.FilterRule
import unnamed.FilterRuleParser
import unnamed.ResourceType
import unnamed.WebRequest

/**
 * A block pattern matches the requests it names: "||" a host and its subdomains only, "^" a
 * separator, "$third-party" and "$domain=" the page; an "@@" allow pattern matches what it lets
 * through.
 */
@RunWith(RobolectricTestRunner::class)
class FilterRuleTest {
    /**
     * Each line must parse to a network rule, or index 0 fails. The parser gets a false condition
     * configuration and no error reporter.
     */
    private fun rule(line: String): FilterRule {
        val parser = FilterRuleParser(ConditionConfiguration(false), null, null)
        parser.parseLine(line, false)
        return parser.networkRules[0] as FilterRule
    }

    /**
     * Every request here is a script. It is loaded from news.org unless a page is given, so only
     * the URL and the page vary between checks.
     */
    private fun FilterRule.matches(url: String, page: String = "https://news.org/") =
        matches(WebRequest(0, "GET", url, page, null, setOf(ResourceType.SCRIPT), false, false))

    @Test
    fun patternsMatchHostsPartiesAndPages() {
        val block = rule("||ads.example.com^")
        assertEquals(true, block.matches("https://ads.example.com/banner.js"))
        // Host matching ignores case and port and reaches subdomains: cdn.ADS.example.com:8080
        // still matches `||ads.example.com^`.
        assertEquals(true, block.matches("http://cdn.ADS.example.com:8080/"))
        assertEquals(false, block.matches("https://notads.example.com/"))
        // After the host, `^` needs a separator. In ads.example.com.evil.org the host continues
        // with a dot, so it does not match.
        assertEquals(false, block.matches("https://ads.example.com.evil.org/"))
        // A host pattern that ends inside a label (`.co` against `.com`) is asserted not to match.
        assertEquals(false, rule("||ads.example.co").matches("https://ads.example.com"))
        assertEquals(true, rule("/banner/*.gif").matches("https://site.org/img/banner/top.gif"))
        // The closing `|` anchors the end, so a longer path after `/ad` fails.
        assertEquals(false, rule("|https://site.org/ad|").matches("https://site.org/ad/more"))

        val thirdParty = rule("||example.com^\$third-party")
        assertEquals(true, thirdParty.matches("https://cdn.example.com/a.js"))
        assertEquals(false, thirdParty.matches("https://cdn.example.com/a.js", "https://www.example.com/"))
        val pages = rule("||ads.example.com^\$domain=blog.net|~m.blog.net")
        assertEquals(true, pages.matches("https://ads.example.com/a.js", "https://www.blog.net/"))
        // `~m.blog.net` excludes that subdomain even though blog.net is listed. The default page
        // news.org is not listed at all, so it fails too.
        assertEquals(false, pages.matches("https://ads.example.com/a.js", "https://m.blog.net/"))
        assertEquals(false, pages.matches("https://ads.example.com/a.js"))

        val allow = rule("@@||ads.example.com/ok.js")
        assertEquals(listOf(false, true), listOf(block.negated, allow.negated))
        assertEquals(true, allow.matches("https://ads.example.com/ok.js"))
    }
}
