package unnamed

import androidx.collection.IntList
import androidx.collection.MutableIntIntMap
import androidx.collection.MutableIntList
import androidx.collection.MutableIntObjectMap
import androidx.collection.MutableIntSet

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
    companion object {
        /**
         * Parses each (list id, list text) and indexes its network rules: each rule is filed under
         * the rarest of its tokens (runs of two or more URL-safe characters that a matching URL
         * must hold whole), hashed as the engine hashes a request URL's tokens; a rule with no
         * such token goes to the lists that are tried for every request.
         */
        @JvmStatic
        fun build(lists: List<Pair<Int, String>>): FilterEngineState {
            val rules = ArrayList<FilterRule>()
            val listIds = MutableIntList(lists.size)
            for ((position, list) in lists.withIndex()) {
                val parser = FilterRuleParser(ConditionConfiguration(true), null, null)
                list.second.lineSequence().forEach { parser.parseLine(it, false) }
                listIds.add(list.first)
                for (i in 0 until parser.networkRules.size) {
                    val rule = parser.networkRules[i] as FilterRule
                    // The list position in the upper 32 bits names the list in the request log.
                    rule.cachedTimestamp = (position.toLong() shl 32) + i
                    rules.add(rule)
                }
            }
            val ruleTokens = rules.map { tokenHashes(it) }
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
            return FilterEngineState(IndexedSelection(network, ruleList, 0),
                IndexedSelection(scripts, UserAgentRules(0, emptyList<Any>()), 0), MutableIntSet(),
                RedirectRules(ruleList, redirects, redirectExceptions), listIds)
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
