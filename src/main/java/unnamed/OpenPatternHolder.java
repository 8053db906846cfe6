// A open pattern that matched the URL, as UrlNavigationHandler's map step hands it on (OpenPredicates).
package unnamed;

public final class OpenPatternHolder {
    public final OpenPatternEntry entry;

    public OpenPatternHolder(OpenPatternEntry entry) {
        this.entry = entry;
    }
}
