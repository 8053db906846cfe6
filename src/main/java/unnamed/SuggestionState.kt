// Named only by ExpandableSearchBar's state field (the search bar of another version; no file creates it); no file
// sets it or calls a member on it (decision 96).
package unnamed

class SuggestionState
