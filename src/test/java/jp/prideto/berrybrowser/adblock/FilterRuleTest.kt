package jp.prideto.berrybrowser.adblock

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ContentType
import unnamed.FilterOptions
import unnamed.FilterRule
import unnamed.FilterSpec
import unnamed.HostRule
import unnamed.MatchModeAll
import unnamed.MethodList
import unnamed.ResourceType
import unnamed.Selectable
import unnamed.WebRequest

/** A network rule matches a request by its pattern, party and page domains. */
@RunWith(RobolectricTestRunner::class)
class FilterRuleTest {
    private fun request(url: String, page: String, mainFrame: Boolean = false) =
        WebRequest(0, "GET", url, page, "application/javascript", setOf(ResourceType.SCRIPT), mainFrame, false)

    private fun rule(thirdParty: Selectable?, vararg domains: String): FilterRule {
        val list = MethodList(domains.size).apply { domains.forEachIndexed { i, d -> entries[i] = d }; count = domains.size }
        val urlRule = FilterOptions.UrlRule(null, thirdParty, if (domains.isEmpty()) null else HostRule(list), null)
        val options = FilterOptions(FilterOptions.Mode.NETWORK, FilterSpec(null, null, null, null), ContentType.EMPTY, urlRule, FilterOptions.Regex(null), null)
        return FilterRule("||ads.example.com^", MatchModeAll, false, options, 0, null)
    }

    @Test
    fun rulesMatchByPatternPartyAndDomain() {
        val ad = request("https://ads.example.com/track.js", "https://news.org/")
        assertEquals(true, rule(null).matches(ad))
        assertEquals(false, rule(null).matches(request("https://example.com/app.js", "https://news.org/")))
        // "$third-party": news.org loading ads.example.com is third-party, example.com is not.
        assertEquals(true, rule(Selectable { false }).matches(ad))
        assertEquals(false, rule(Selectable { false }).matches(request("https://ads.example.com/a.js", "https://www.example.com/")))
        // "$domain=~news.org" excludes the page and its subdomains; "$domain=blog.net" needs that page.
        assertEquals(false, rule(null, "~news.org").matches(request("https://ads.example.com/a.js", "https://m.news.org/")))
        assertEquals(false, rule(null, "blog.net").matches(ad))
    }
}
