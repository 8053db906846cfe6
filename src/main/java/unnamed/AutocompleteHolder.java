// The holder ServiceDefinitions2 kind 5 builds around the autocomplete sources' store: the search settings' suggestion bean
// (SuggestionDelegateFactory), which its readers cast to SuggestionDelegateProvider, its other name, for the store.
package unnamed;

public final class AutocompleteHolder extends SuggestionDelegateProvider {
    public final AutocompleteStore store;

    public AutocompleteHolder(AutocompleteStore store) {
        super((ReadOnlyItemList) store);
        this.store = store;
    }
}
