package unnamed;

/**
 * One row of the search suggestions list (auto-complete query, trend keyword, url to edit, titled url);
 * SearchDialogFragment tells them apart by type.
 */
public interface SuggestionItem {
}
