// Named only by ViewModelFactory kind(s) 5/6 that no file creates; members from those calls.
package unnamed;

/** The view-model owner that ViewModelFactory kind(s) 5/6 read the store from. */
public final class ContentScopeProvider {
    public final ContentFragment scope;

    public ContentScopeProvider(ContentFragment scope) {
        this.scope = scope;
    }
}
