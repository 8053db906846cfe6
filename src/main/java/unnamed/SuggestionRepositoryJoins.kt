// SuggestionRepository2's constructor types under the names its Koin creator (ServiceDefinitions2 kind 13) hands in
// (the creator's types win): remote source = QueryHistoryService, API client = SuggestionCache,
// search preferences = SuggestionSettings.
package unnamed

typealias RemoteSuggestionSource = QueryHistoryService

typealias SuggestionApiClient = SuggestionCache

typealias SearchPrefs = SuggestionSettings

// The limits SuggestionRepository2 reads from its search preferences: remote = the network (API)
// suggestions, local = the query-history suggestions, popular = the trend keywords.
val SuggestionSettings.remoteSuggestionLimit: Int
    get() = (networkSuggestionLimit.getValue(this, SuggestionSettings.PROPERTIES[1]) as Number).toInt()
val SuggestionSettings.localSuggestionLimit: Int get() = getQuerySuggestionLimit()
val SuggestionSettings.popularSuggestionLimit: Int get() = getTrendSuggestionLimit()
