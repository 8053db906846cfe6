// Named only by ViewModelFactory kind(s) 23 that no file creates; members from those calls.
package unnamed;

/** The view-model owner that ViewModelFactory kind(s) 23 read the store from. */
public final class DetailScopeProvider {
    public final DetailFragment scope;

    public DetailScopeProvider(DetailFragment scope) {
        this.scope = scope;
    }
}
