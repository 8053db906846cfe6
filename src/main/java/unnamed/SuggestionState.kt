// ExpandableSearchBar's state: the suggestion job that the other version's query watcher (ValidatingTextWatcher
// kind 5, no creator) launches, keeps there and cancels (the type its only calls show).
package unnamed

typealias SuggestionState = kotlinx.coroutines.Job
