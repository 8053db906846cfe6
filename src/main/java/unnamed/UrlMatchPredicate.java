// TabWebViewClient's name for UrlFilter: keeps the pattern entries that match the URL (kind 3: the new-tab patterns).
package unnamed;

public final class UrlMatchPredicate extends UrlFilter {
    public UrlMatchPredicate(String url, int kind) {
        super(url, kind);
    }
}
