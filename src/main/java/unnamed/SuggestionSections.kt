// SearchDialogFragment2's five suggestion sections (RecyclerScroller collects section k into SuggestionListUpdater
// kind k: 0 force search, 1 search query, 2 autocomplete, 3 trend keywords, 4 history) over SuggestionRepository2's
// state flows, by what fills each: settingsState = the query history (StateLoader 0, fetchSuggestions), remoteState =
// the network suggestions (StateLoader 1), popularState = the trend keywords, historyState = the history rows.
// Not built until SuggestionRepository2 is (DialogRequest waits on ParcelCreator).
package unnamed

import kotlinx.coroutines.flow.StateFlow

/** One section of the search dialog's list: the suggestion rows it shows. */
class SuggestionSection(@JvmField val items: StateFlow<List<Any>>)

val SuggestionRepository2.firstSection: SuggestionSection get() = SuggestionSection(localStateView)
val SuggestionRepository2.secondSection: SuggestionSection get() = SuggestionSection(settingsStateView)
val SuggestionRepository2.thirdSection: SuggestionSection get() = SuggestionSection(remoteStateView)
val SuggestionRepository2.fourthSection: SuggestionSection get() = SuggestionSection(popularStateView)
val SuggestionRepository2.fifthSection: SuggestionSection get() = SuggestionSection(historyStateView)
