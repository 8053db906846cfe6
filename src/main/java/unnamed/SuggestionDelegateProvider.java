package unnamed;

/** The suggestion-source bean: the list of suggestion sources that SuggestionDelegateImpl reads. */
public final class SuggestionDelegateProvider implements SuggestionDelegateFactory {
    public final ReadOnlyItemList source;

    public SuggestionDelegateProvider(ReadOnlyItemList source) {
        this.source = source;
    }
}
