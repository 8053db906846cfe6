// A pattern entry that matched the URL, as the pattern chains' map step (PatternResultMapper) hands it on
// (TabWebViewClient's new-tab patterns, UrlPatternFilter's dark-mode patterns); OpenPatternHolder is the open patterns' one.
package unnamed;

public final class PatternMatch {
    public final ItemEntry entry;

    public PatternMatch(ItemEntry entry) {
        this.entry = entry;
    }
}
