// A redirect pattern that matched the URL, as UrlNavigationHandler's map step hands it on (RedirectPredicates).
package unnamed;

public final class RedirectPatternHolder {
    public final RedirectPatternEntry entry;

    public RedirectPatternHolder(RedirectPatternEntry entry) {
        this.entry = entry;
    }
}
