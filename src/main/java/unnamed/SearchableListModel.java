// Named only by BrowserDataCoroutine kind 9 that no file creates; members from those calls.
package unnamed;

import java.util.Collections;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A list that a search narrows: every item, and the items shown for the current query. */
public class SearchableListModel {
    /** Every item (NamedItem rows). */
    public Iterable items = Collections.emptyList();
    /** The items matching the query; kind 9 sets it after each search. */
    public final MutableStateFlow filtered = StateFlowKt.MutableStateFlow(Collections.emptyList());
}
