// The filter engine's internals that FilterListLoader2 and ItemLoader (the reload that restoreTabs runs) call and no file
// declares: members from those calls; the parsing and indexing are FilterEngineState's own
// (parse/compile), which LoadFilterListsBlock's build also runs.
package unnamed

import androidx.collection.MutableObjectList
import kotlin.time.Duration

/**
 * The plain int counter FilterListLoader2 creates as `Counter()` (Counter itself is the
 * growable buffers' abstract base); it counts the lists loaded or taken from the cache.
 */
class Counter2 : Counter() {
    private var current = 0

    override fun getState(): Any? = current

    override fun getCount(): Int = current

    override fun setCount(c: Int) {
        current = c
    }
}

/**
 * One parsed filter list (FilterListEntry is the bundled-list record): its list id, its
 * network rules (primary) and its cosmetic rules (secondary), as FilterRuleParser leaves them.
 */
class FilterListEntry2(
    val id: Int,
    val primary: MutableObjectList<Any?>,
    val secondary: MutableObjectList<Any?>,
)

/** A parsed list with the lastUpdate of the list it was loaded from (the user's patterns: their collection time). */
data class BufferEntry(val key: FilterListEntry2, val timestamp: Long)

/** The compiled rule set's three parts: the network rules with their token index, the script index, the redirects. */
class CompiledRuleSet(
    val network: IndexedSelection,
    val scripts: IndexedSelection,
    val redirects: RedirectRules,
) {
    /** The cosmetic rules filed as the page stylesheet reads them (TabWebViewClient, CssSource); the compile step fills it. */
    var cosmetic: RuleSetHolder = RuleSetHolder()
}

/**
 * What the compile step gives: the rule set, and for the capacity hint the index's sizes (extraEntries: the rule count,
 * then per kind the token count and the untokened rule count) and the network index (metadata).
 */
class CompiledFilters(
    val ruleSet: CompiledRuleSet,
    val extraEntries: ArrayList<Any?>,
    val metadata: IndexSet,
)

/** The loaded entries in list-position order: a rule's list position (its cachedTimestamp's upper half) indexes them. */
class EntryLookup(val entries: MutableObjectList<Any?>)

/** A matcher over the compiled rule set and the entries its rules came from. */
class RuleMatcher(val ruleSet: CompiledRuleSet, val lookup: EntryLookup)

/** The matcher that the engine's network and script parts are taken from. */
class CachedMatcher(val matcher: RuleMatcher)

/** The matcher that the engine's redirect part is taken from. */
class ScopedMatcher(val matcher: RuleMatcher)

/** How long loading and indexing the filter lists took, and how many lists were loaded or taken from the cache. */
data class FilterLoadStats(
    val load: Duration,
    val index: Duration,
    val total: Duration,
    val loaded: Int,
    val cached: Int,
)

/** Where FilterListLoader2 records its figures (DependencyHolder.statsCollector): it keeps the last ones. */
class StatsCollector {
    var last: FilterLoadStats? = null
        private set

    fun record(stats: FilterLoadStats) {
        last = stats
    }
}
