// Named only by ViewModelFactory kind(s) 7/8 that no file creates; members from those calls.
package unnamed;

/** The view-model owner that ViewModelFactory kind(s) 7/8 read the store from. */
public final class SuggestionScopeProvider {
    public final SuggestionPageFragment scope;

    public SuggestionScopeProvider(SuggestionPageFragment scope) {
        this.scope = scope;
    }
}
