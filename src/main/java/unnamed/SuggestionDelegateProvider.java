package unnamed;

/**
 * The suggestion-source bean: the list of suggestion sources that SuggestionDelegateImpl reads. The program builds it as
 * AutocompleteHolder (ServiceDefinitions2 kind 5), its other name.
 */
public class SuggestionDelegateProvider implements SuggestionDelegateFactory {
    public final ReadOnlyItemList source;

    public SuggestionDelegateProvider(ReadOnlyItemList source) {
        this.source = source;
    }
}
