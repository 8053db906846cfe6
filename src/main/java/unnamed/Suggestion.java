// A row of SuggestionRepository2's merged suggestion lists (QuerySuggestion, HistorySuggestion): getUrl() is what the
// row opens; the merge keeps one row per url.
package unnamed;

public interface Suggestion {
    String getUrl();
}
