// SuggestionRepository2's constructor types under the names its Koin creator (ServiceDefinitions2 kind 13) hands in
// (decision 32/35: the creator's types win): remote source = QueryHistoryService, API client = SuggestionCache,
// search preferences = SuggestionSettings.
package unnamed

typealias RemoteSuggestionSource = QueryHistoryService

typealias SuggestionApiClient = SuggestionCache

typealias SearchPrefs = SuggestionSettings
