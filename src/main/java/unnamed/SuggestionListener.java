package unnamed;

/**
 * The search dialog's row callbacks, called by its suggestion adapters: a tap and a long press on a
 * row (ItemActionListener), the fill button that copies a row's text into the query, and the trend
 * keyword's button that opens its sheet (SearchDialogFragment2, the quick search screen's version,
 * has no sheet).
 */
public interface SuggestionListener extends ItemActionListener {
    void onSuggestionFilled(SuggestionItem suggestionItem);

    default void showSuggestionSheet(TrendKeyword trendKeyword) {
    }
}
