package unnamed

import androidx.collection.IntList
import androidx.collection.MutableIntIntMap
import androidx.collection.MutableIntList
import androidx.collection.MutableIntObjectMap
import androidx.collection.MutableIntSet
import androidx.collection.MutableObjectList

/**
 * What the ad blocker decides requests with, made by LoadFilterListsBlock from the loaded filter
 * lists: the network rules with their token index (hostCounts), the script-injection index
 * (options), the token hashes that are never looked up, the redirect rules, and the filter list id
 * of each list position.
 */
class FilterEngineState(
    @JvmField val hostCounts: IndexedSelection,
    @JvmField val options: IndexedSelection,
    @JvmField val loadedBadTokenHashes: MutableIntSet,
    @JvmField val redirects: RedirectRules,
    @JvmField val listIdByIndex: IntList,
) {
    /**
     * The parsed lists with the lastUpdate each was loaded at (BufferEntry), which the next reload
     * (ItemLoader) reuses for a list whose lastUpdate has not changed; empty for a state from build().
     */
    var entries: MutableObjectList<Any?> = MutableObjectList()

    /** The cosmetic index of the same lists (the compile step's), which the page stylesheet reads; empty for no lists. */
    @JvmField
    var cosmetic: RuleSetHolder = RuleSetHolder()

    /**
     * FilterListLoader2's shape (Store2): the list ids, the loaded entries, the token hashes never
     * looked up, and the three matchers over one compiled rule set, whose network, script and
     * redirect parts become this state's three parts.
     */
    constructor(
        ids: IntList,
        entries: MutableObjectList<Any?>,
        badTokenHashes: MutableIntSet,
        network: CachedMatcher,
        scripts: CachedMatcher,
        redirects: ScopedMatcher,
    ) : this(network.matcher.ruleSet.network, scripts.matcher.ruleSet.scripts, badTokenHashes,
        redirects.matcher.ruleSet.redirects, ids) {
        this.entries = entries
        this.cosmetic = network.matcher.ruleSet.cosmetic
    }

    companion object {
        /**
         * Parses each (list id, list text) and indexes its network rules: each rule is filed under
         * the rarest of its tokens (runs of two or more URL-safe characters that a matching URL
         * must hold whole), hashed as the engine hashes a request URL's tokens; a rule with no
         * such token goes to the lists that are tried for every request.
         */
        @JvmStatic
        fun build(lists: List<Pair<Int, String>>): FilterEngineState {
            val entries = lists.map { parse(it.first, it.second, null) }
            val listIds = MutableIntList(lists.size)
            for (entry in entries) listIds.add(entry.id)
            val ruleSet = compile(entries, MutableIntSet(), 0).ruleSet
            return FilterEngineState(ruleSet.network, ruleSet.scripts, MutableIntSet(), ruleSet.redirects, listIds)
                .also { it.cosmetic = ruleSet.cosmetic }
        }

        /** Parses one list's text; a seed (the sizes it had last time) presizes the parser's rule buffers. */
        @JvmStatic
        fun parse(id: Int, text: String, seed: RuleSeed?): FilterListEntry2 {
            val parser = FilterRuleParser(ConditionConfiguration(true), null, seed)
            text.lineSequence().forEach { parser.parseLine(it, false) }
            @Suppress("UNCHECKED_CAST")
            return FilterListEntry2(id, parser.networkRules as MutableObjectList<Any?>,
                parser.cosmeticRules as MutableObjectList<Any?>)
        }

        /**
         * Indexes the parsed lists' network rules: each rule is filed under the rarest of its
         * tokens (runs of two or more URL-safe characters that a matching URL must hold whole) that
         * is not a bad token hash (one never looked up), hashed as the engine hashes a request
         * URL's tokens; a rule with no such token goes to the lists that are tried for every
         * request. ruleCapacity presizes the rule list (the rule count of the last load).
         */
        @JvmStatic
        fun compile(entries: List<FilterListEntry2>, badTokenHashes: MutableIntSet, ruleCapacity: Int): CompiledFilters {
            val rules = ArrayList<FilterRule>(ruleCapacity)
            for ((position, entry) in entries.withIndex()) {
                for (i in 0 until entry.primary.size) {
                    val rule = entry.primary[i] as FilterRule
                    // The list position in the upper 32 bits names the list in the request log.
                    rule.cachedTimestamp = (position.toLong() shl 32) + i
                    rules.add(rule)
                }
            }
            val ruleTokens = rules.map { tokenHashes(it).filter { hash -> hash !in badTokenHashes } }
            val histogram = MutableIntIntMap()
            for (tokens in ruleTokens) for (t in tokens) histogram[t] = histogram.getOrDefault(t, 0) + 1
            val tokenMaps = List(3) { MutableIntObjectMap<MutableIntList>() }
            val noToken = List(3) { MutableIntList() }
            val redirects = MutableIntList()
            val redirectExceptions = MutableIntList()
            for ((position, rule) in rules.withIndex()) {
                if (rule.options.extra is ResourceRedirect) {
                    (if (rule.negated) redirectExceptions else redirects).add(position)
                    continue
                }
                // 0: important block rules, 1: exceptions, 2: other block rules.
                val kind = if (rule.negated) 1 else if (rule.flags and 2 != 0) 0 else 2
                val token = ruleTokens[position].minByOrNull { histogram[it] }
                if (token == null) noToken[kind].add(position)
                else tokenMaps[kind].getOrPut(token) { MutableIntList() }.add(position)
            }
            val ruleList = UserAgentRules(0, rules)
            val network = NetworkRuleIndexSet(histogram, tokenMaps[2], tokenMaps[0], tokenMaps[1], noToken[2], noToken[0],
                noToken[1], MutableIntList(), MutableIntList(), MutableIntList(), redirects, redirectExceptions)
            val scripts = RuleIndex(MutableIntList(), MutableIntObjectMap<Any>(), MutableIntObjectMap<Any>(),
                MutableIntObjectMap<Any>(), MutableIntObjectMap<Any>())
            val ruleSet = CompiledRuleSet(IndexedSelection(network, ruleList, 0),
                IndexedSelection(scripts, UserAgentRules(0, emptyList<Any>()), 0),
                RedirectRules(ruleList, redirects, redirectExceptions))
            ruleSet.cosmetic = cosmeticIndex(entries)
            // The index's sizes (rules, tokens and untokened rules per kind) go into the capacity hint.
            val sizes = arrayListOf<Any?>(rules.size)
            for (kind in 0 until 3) {
                sizes.add(tokenMaps[kind].size)
                sizes.add(noToken[kind].size)
            }
            return CompiledFilters(ruleSet, sizes, network)
        }

        /**
         * Files the lists' cosmetic rules (FilterRuleParser's TypedValue2: type 1 hide, 2 style, negative for an exception;
         * value the domains, label the selector) by domain hash, as the page stylesheet reads them: a rule with no domain of
         * its own is generic; an exception for a domain goes under that domain's exceptions, and so does a rule's "~domain"
         * (as RuleFilterBuilder files it: generic, and excepted on that domain).
         */
        private fun cosmeticIndex(entries: List<FilterListEntry2>): RuleSetHolder {
            val index = RuleSetHolder()
            for (entry in entries) for (i in 0 until entry.secondary.size) {
                val rule = entry.secondary[i] as TypedValue2
                val item = RuleEntry2(rule.label, if (rule.normalizedType() == 1) RuleEntry2.Kind.HIDE else RuleEntry2.Kind.STYLE)
                val domains = (rule.value as? MethodList)?.let { list -> List(list.count) { list.entries[it] as String } }
                    ?: listOfNotNull(rule.value as? String)
                val exception = rule.type < 0
                val own = domains.filterNot { it.startsWith("~") }
                if (own.isEmpty() && !exception) index.genericHideRules.entries.add(item)
                for (domain in own) {
                    val groups = if (exception) index.domainExceptionRules else index.domainHideRules
                    (groups.getOrPut(domain.hashCode()) { RuleBucket() } as RuleBucket).entries.add(item)
                }
                if (!exception) for (domain in domains.filter { it.startsWith("~") }) {
                    (index.domainExceptionRules.getOrPut(domain.substring(1).hashCode()) { RuleBucket() } as RuleBucket).entries.add(item)
                }
            }
            return index
        }

        private fun isTokenChar(c: Char) = c in 'a'..'z' || c in 'A'..'Z' || c in '0'..'9' || c == '%' || c == '-' || c == '_'

        /** The hashes of the tokens that every URL the rule matches holds whole; none for a regex rule. */
        private fun tokenHashes(rule: FilterRule): List<Int> {
            if (rule.matchMode == AdTypeKey) return emptyList()
            var pattern = rule.pattern
            val anchoredStart = pattern.startsWith("|")
            pattern = pattern.removePrefix("||").removePrefix("|")
            val anchoredEnd = pattern.endsWith("|")
            pattern = pattern.removeSuffix("|")
            val hashes = ArrayList<Int>()
            var i = 0
            while (i < pattern.length) {
                if (!isTokenChar(pattern[i])) { i++; continue }
                val start = i
                while (i < pattern.length && isTokenChar(pattern[i])) i++
                val wholeStart = if (start == 0) anchoredStart else pattern[start - 1] != '*'
                val wholeEnd = if (i == pattern.length) anchoredEnd else pattern[i] != '*'
                if (wholeStart && wholeEnd && i - start >= 2) hashes.add(pattern.substring(start, i).hashCode())
            }
            return hashes
        }
    }
}
