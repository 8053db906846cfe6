// A close pattern that matched the URL, as UrlNavigationHandler's map step hands it on (ClosePredicates).
package unnamed;

public final class ClosePatternHolder {
    public final BlockPatternEntry entry;

    public ClosePatternHolder(BlockPatternEntry entry) {
        this.entry = entry;
    }
}
