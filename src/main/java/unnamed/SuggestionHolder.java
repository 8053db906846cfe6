// Named only by ProviderFactory3 kind(s) 20 that no file creates; members from those calls.
package unnamed;

/** The suggestion settings' value: the autocomplete sources it lists. */
public final class SuggestionHolder implements SuggestionValue {
    public final ReadOnlyItemList items;

    public SuggestionHolder(ReadOnlyItemList items) {
        this.items = items;
    }
}
