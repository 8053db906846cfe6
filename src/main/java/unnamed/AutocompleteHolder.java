// The holder ServiceDefinitions2 kind 5 builds around the autocomplete sources' store; no other file names it.
package unnamed;

public final class AutocompleteHolder {
    public final AutocompleteStore store;

    public AutocompleteHolder(AutocompleteStore store) {
        this.store = store;
    }
}
