/*
 * Exposes an EntryList as an EntrySource by holding it as delegate.
 */
package unnamed;

public final class SourceWrapper implements EntrySource {
    public final EntryList delegate;

    public SourceWrapper(EntryList delegate) {
        this.delegate = delegate;
    }
}
