package jp.prideto.berrybrowser.adblock

import androidx.collection.IntList
import androidx.collection.MutableIntSet
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.decodeFromStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.CapacityHintSerializer
import unnamed.CoroutineUtils
import unnamed.DependencyHolder
import unnamed.FileDirectoryProvider
import unnamed.FilterListEntity
import unnamed.FilterListLoader2
import unnamed.FilterRule
import unnamed.JsonDefaults
import unnamed.NetworkRuleIndexSet
import unnamed.ResourceType
import unnamed.RuleSetStore
import unnamed.WebRequest

/**
 * The reload restoreTabs runs (FilterListLoader2 with its ItemLoader): a downloaded list's rules come into the new engine
 * state, indexed so that a matching request finds the rule that blocks it; run again with the list and the block
 * patterns unchanged, nothing is reloaded and no new state is made.
 */
@RunWith(RobolectricTestRunner::class)
class FilterReloadTest {
    @Test
    fun loadedListBlocksAndAnUnchangedListIsReused() = runBlocking {
        val filesDir = RuntimeEnvironment.getApplication().filesDir
        // The loader's environment as the app's container holds it (the lists' files under its file directory).
        val koin = GlobalContext.get()
        koin.get<FileDirectoryProvider>().getDirectory("filter_list").resolve("7.txt").writeText("||ads.example.com^\nnews.org##.banner\n")
        val env = koin.get<DependencyHolder>()
        val list = FilterListEntity(7, 0L, true, "https://lists.example/7.txt", "Seven", 100L, null, null, null, null,
            null, null, null, false, null, null, null)
        val patterns = listOf("/banner/")

        val (state, hint) = FilterListLoader2(listOf(list), CoroutineUtils.emptyState(), env, MutableIntSet(), null, 5L,
            patterns, null).execute()!!
        val index = state.hostCounts.indexSet as NetworkRuleIndexSet
        val rule = state.hostCounts.list.rulesFor(index.ruleTokenHashes["ads".hashCode()] as IntList).single() as FilterRule
        val request = WebRequest(0, "GET", "https://ads.example.com/a.js", "https://news.org/", null,
            setOf(ResourceType.SCRIPT), false, false)
        assertTrue(rule.matches(request))
        assertEquals(7, state.listIdByIndex[(rule.cachedTimestamp shr 32).toInt()])
        // The same load's cosmetic index comes with the state (the page stylesheet reads it through the engine).
        assertEquals(1, (state.cosmetic.domainHideRules["news.org".hashCode()] as unnamed.RuleBucket).entries.size)

        RuleSetStore(filesDir).update(hint)
        assertEquals(hint, File(filesDir, "filter_list/capacity_hint.json").inputStream()
            .use { JsonDefaults.json.decodeFromStream(CapacityHintSerializer.INSTANCE, it) })
        assertNull(FilterListLoader2(listOf(list), state, env, MutableIntSet(), hint, 5L, patterns, null).execute())
    }
}
