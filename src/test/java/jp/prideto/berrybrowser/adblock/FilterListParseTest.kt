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

/** A filter list is parsed line by line into counted network and cosmetic rules that match requests. */
@RunWith(RobolectricTestRunner::class)
class FilterListParseTest {
    private val list = """
        ! Title: Test list
        ! Expires: 4 days
        ||ads.example.com^${'$'}third-party,script
        @@||ads.example.com/ok.js
        /banner[0-9]+\.gif/${'$'}image
        ||tracker.net^${'$'}unknown-option
        !#if env_mobile
        ||mobile-ads.org^
        !#endif
        !#if !env_mobile
        ||desktop-ads.org^
        !#endif
        ||cdn.example.org^${'$'}~script
        example.com##.ad-box
    """.trimIndent()

    @Test
    fun listIsParsedAndCounted() {
        val errors = mutableListOf<String>()
        val parser = FilterRuleParser(ConditionConfiguration(true), FilterRuleParser.ErrorReporter { _, type -> errors.add(type) }, null)
        list.lines().forEach { parser.parseLine(it, false) }
        val metadata = parser.toFilterMetadata()

        assertEquals("Test list", metadata.title)
        assertEquals(6, metadata.networkRuleCount)
        assertEquals(1, metadata.cosmeticRuleCount)
        assertEquals(listOf("NETWORK_OPTION"), errors)
        val rules = (0 until parser.networkRules.size).map { parser.networkRules[it] as FilterRule }
        assertEquals(listOf(false, true, false, false, false), rules.map { it.negated })

        fun request(url: String, type: ResourceType) = WebRequest(0, "GET", url, "https://news.org/", null, setOf(type), false, false)
        assertEquals(true, rules[0].matches(request("https://ads.example.com/a.js", ResourceType.SCRIPT)))
        assertEquals(false, rules[0].matches(request("https://ads.example.com/a.png", ResourceType.IMAGE)))
        assertEquals(true, rules[1].matches(request("https://ads.example.com/ok.js", ResourceType.SCRIPT)))
        assertEquals(true, rules[2].matches(request("https://cdn.org/banner42.gif", ResourceType.IMAGE)))
        assertEquals(true, rules[3].matches(request("https://mobile-ads.org/x", ResourceType.OTHER)))
        assertEquals(true, rules[4].matches(request("https://cdn.example.org/a.png", ResourceType.IMAGE)))
        assertEquals(false, rules[4].matches(request("https://cdn.example.org/a.js", ResourceType.SCRIPT)))

        // an !#endif with no open !#if is skipped, and the rules after it still count
        val stray = FilterRuleParser(ConditionConfiguration(true), null, null)
        "||a.org^\n!#endif\n||b.org^".lines().forEach { stray.parseLine(it, false) }
        assertEquals(2, stray.toFilterMetadata().networkRuleCount)
    }
}
