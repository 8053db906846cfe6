package jp.prideto.berrybrowser.adblock

import androidx.collection.IntList
import androidx.collection.IntObjectMap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.FilterEngineState
import unnamed.FilterRule
import unnamed.NetworkRuleIndexSet
import unnamed.ResourceType
import unnamed.WebRequest

/**
 * A loaded filter list is indexed by token: the tokens of a request URL, hashed as the engine
 * hashes them, find the block rule that blocks it, the allow rule that lets it through, and none
 * for a URL that no rule names; a redirect rule names the resource served instead.
 */
@RunWith(RobolectricTestRunner::class)
class RuleIndexTest {
    private val list = """
        ! Title: Local list
        ||ads.example.com^
        @@||ads.example.com/ok.js
        /banner/*.gif${'$'}important
        /ad*
        ||cdn.example.org^${'$'}redirect=noop.js
        @@||cdn.example.org/keep.js${'$'}redirect=noop.js
    """.trimIndent()

    private fun request(url: String) = WebRequest(0, "GET", url, "https://news.org/", null, setOf(ResourceType.SCRIPT), false, false)

    @Test
    fun urlTokensFindTheRulesThatDecide() {
        val state = FilterEngineState.build(listOf(7 to list))
        val rules = state.hostCounts.list
        val index = state.hostCounts.indexSet as NetworkRuleIndexSet
        fun matching(buckets: IntObjectMap<*>, url: String) = Regex("[A-Za-z0-9%_-]{2,}").findAll(url)
            .flatMap { rules.rulesFor(buckets[it.value.hashCode()] as IntList?) }
            .map { it as FilterRule }.filter { it.matches(request(url)) }.map { it.pattern }.toList()

        assertEquals(listOf("||ads.example.com^"), matching(index.ruleTokenHashes, "https://ads.example.com/a.js"))
        assertEquals(listOf("||ads.example.com/ok.js"), matching(index.exceptionRuleTokenHashes, "https://ads.example.com/ok.js"))
        assertEquals(listOf("/banner/*.gif"), matching(index.importantRuleTokenHashes, "https://news.org/banner/top.gif"))
        assertEquals(emptyList<String>(), matching(index.ruleTokenHashes, "https://news.org/story.js"))
        assertEquals(listOf("/ad*"), rules.rulesFor(index.noTokenRuleIndices).map { (it as FilterRule).pattern })

        assertEquals("noop.js", state.redirects.lookupResponse(request("https://cdn.example.org/lib.js")))
        assertEquals(null, state.redirects.lookupResponse(request("https://cdn.example.org/keep.js")))
        assertEquals(null, state.redirects.lookupResponse(request("https://ads.example.com/a.js")))
        val blocking = rules.rulesFor(index.ruleTokenHashes["ads".hashCode()] as IntList).first() as FilterRule
        assertEquals(7, state.listIdByIndex[(blocking.cachedTimestamp shr 32).toInt()])
    }
}
