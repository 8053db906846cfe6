// The fragments the other ad-block screen versions (adblock/ui, Kotlin) host, under the names they use: each is the
// fragment the built version of the same screen hosts (adblock_prefs / adblock_ui; AdBlockEntity = FilterListEntity).
package unnamed

typealias AllowPatternFragment = AdBlockListFragment2
typealias BlockPatternFragment = AdBlockListFragment
typealias DynamicRuleFragment = SortedListFragment
typealias AdBlockLogFragment = RequestLogFragment
typealias AdBlockEntityFragment = FilterListsFragment
