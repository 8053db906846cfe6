// Named only by ViewModelFactory kind(s) 13 that no file creates; members from those calls.
package unnamed;

/** The view-model owner that ViewModelFactory kind(s) 13 read the store from. */
public final class StateScopeProvider {
    public final StateFragment scope;

    public StateScopeProvider(StateFragment scope) {
        this.scope = scope;
    }
}
