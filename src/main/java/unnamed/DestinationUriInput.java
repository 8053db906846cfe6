// Named only by BrowserTaskLambda kind(s) 12 that no file creates; members from those calls.
package unnamed;

/** A destination picker's input: every item, and the state flow (kotlinx MutableStateFlow) that receives the items matching the query. */
public final class DestinationUriInput {
    public final kotlinx.coroutines.flow.MutableStateFlow results;
    public final Iterable allItems;

    public DestinationUriInput(kotlinx.coroutines.flow.MutableStateFlow results, Iterable allItems) {
        this.results = results;
        this.allItems = allItems;
    }
}
