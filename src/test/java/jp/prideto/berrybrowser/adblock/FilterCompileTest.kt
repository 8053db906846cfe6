package jp.prideto.berrybrowser.adblock

import androidx.collection.IntList
import androidx.collection.MutableIntSet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.FilterEngineState
import unnamed.FilterRule
import unnamed.NetworkRuleIndexSet
import unnamed.RuleBucket
import unnamed.RuleEntry2

/**
 * The reload's compile step (FilterListLoader2 -> FilterCompileTask) files no rule under a bad token hash: the request
 * side never looks those up, so such a rule would never block. It goes under its next rarest token instead.
 */
@RunWith(RobolectricTestRunner::class)
class FilterCompileTest {
    @Test
    fun ruleIsNotFiledUnderABadTokenHash() {
        val entry = FilterEngineState.parse(3, "||ads.example.com^\n||cdn.example.com^", null)
        val bad = MutableIntSet().apply { add("ads".hashCode()) }
        val compiled = FilterEngineState.compile(listOf(entry), bad, 0)
        val network = compiled.ruleSet.network
        val index = network.indexSet as NetworkRuleIndexSet

        assertNull(index.ruleTokenHashes["ads".hashCode()])
        val bucket = index.ruleTokenHashes["example".hashCode()] as IntList
        assertEquals(listOf("||ads.example.com^"), network.list.rulesFor(bucket).map { (it as FilterRule).pattern })
    }

    /** The same step files the cosmetic rules as the page stylesheet reads them: generic ones apart, the rest by domain hash. */
    @Test
    fun cosmeticRulesAreFiledByDomain() {
        val entry = FilterEngineState.parse(3, "##.ad\nexample.com##.banner\nexample.com#@#.ad", null)
        val cosmetic = FilterEngineState.compile(listOf(entry), MutableIntSet(), 0).ruleSet.cosmetic

        fun selectors(bucket: Any?) = (bucket as RuleBucket).entries.map { (it as RuleEntry2).selector }
        assertEquals(listOf(".ad"), selectors(cosmetic.genericHideRules))
        assertEquals(listOf(".banner"), selectors(cosmetic.domainHideRules["example.com".hashCode()]))
        assertEquals(listOf(".ad"), selectors(cosmetic.domainExceptionRules["example.com".hashCode()]))
    }
}
