// CompositeHelper.pickBestMatch's names for the network rule selection that RedirectRules.lookupResponse reads under its own
// names (FilterEngineState builds both from the same rule list and redirect buckets).
package unnamed

import androidx.collection.IntList

/** The selection's rule list. */
val IndexedSelection.index: UserAgentRules
    get() = list

/** The selection's network index, which holds the redirect buckets. */
val IndexedSelection.filters: NetworkRuleIndexSet
    get() = indexSet as NetworkRuleIndexSet

/** The positions of the redirect exception rules ("@@...$redirect="). */
val NetworkRuleIndexSet.exceptions: IntList
    get() = redirectRuleExceptionRuleIndices

/** The positions of the redirect rules ("$redirect="). */
val NetworkRuleIndexSet.redirects: IntList
    get() = redirectRuleRuleIndices

/** The rules at the bucket's positions, in bucket order (rulesFor). */
fun UserAgentRules.find(bucket: IntList): Sequence<FilterRule> = rulesFor(bucket).asSequence().map { it as FilterRule }

/** The rule's redirect option as "resource:priority"; null when the rule names no redirect. */
val FilterRule.redirect: String?
    get() = (options.extra as? ResourceRedirect)?.let { "${it.resource}:${it.priority}" }
