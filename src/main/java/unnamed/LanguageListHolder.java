package unnamed;

/**
 * The search settings' suggestion delegate as SuggestionSummaryCollector reads it: the list of
 * autocomplete sources it holds, whose getEngine() is the chosen source. SuggestionDelegateImpl extends it with its
 * own list.
 */
public abstract class LanguageListHolder {
    public final ReadOnlyItemList viewModel;

    protected LanguageListHolder(ReadOnlyItemList viewModel) {
        this.viewModel = viewModel;
    }
}
