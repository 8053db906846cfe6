/*
 * Accumulates paging events into one current snapshot and replays it. applyEvent merges each
 * insert or load-state update into a page buffer, the item counts before and after, and the stored
 * load states. toEvents then turns that state into a single event, so the accumulated result can
 * be handed on as one refresh.
 */
package unnamed;

import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;

public final class PagingStateHolder {
    public int itemsBefore;
    public int itemsAfter;
    public tj3 loadStates;
    public boolean hasLoaded;
    public final ArrayDeque pageBuffer = new ArrayDeque();
    public final ArgumentProperty pageStore = new ArgumentProperty((byte)16);

    public final void applyEvent(SentEvent event) {
        // Set by every event, even one that carries no pages; toEvents returns an empty list until
        // this is true.
        this.hasLoaded = true;
        ArgumentProperty store = this.pageStore;
        if (event instanceof InsertEvent) {
            InsertEvent insert = (InsertEvent)event;
            store.setAll(insert.sourceLoadStates);
            this.loadStates = insert.mediatorLoadStates;
            switch(insert.loadType.ordinal()) {
                // Ordinal 0 replaces the buffer and both counts. Ordinal 1 only changes the
                // leading count, and ordinal 2 only the trailing count.
                case 0:
                    this.pageBuffer.clear();
                    this.itemsAfter = insert.itemsAfter;
                    this.itemsBefore = insert.itemsBefore;
                    this.pageBuffer.addAll(insert.pages);
                    break;
                case 1:
                    this.itemsBefore = insert.itemsBefore;
                    // For example, pages [A, B, C] added onto buffer [X] go in as C, then B, then
                    // A, leaving [A, B, C, X].
                    int last = insert.pages.size() - 1;
                    int end = Utils2.lastElement(last, 0, -1);
                    d43 indices = new d43(last, end, -1);

                    // Prepends in reverse so the pages keep their order.
                    while(indices.q) {
                        this.pageBuffer.addFirst(insert.pages.get(indices.nextInt()));
                    }
                    break;
                case 2:
                    this.itemsAfter = insert.itemsAfter;
                    this.pageBuffer.addAll(insert.pages);
                    break;
                default:
                    InsetsHandler.throwNoWhenBranch();
            }
        } else if (event instanceof IntSource) {
            store.setState((tj3)null, Failure.DEFAULT);
            throw null;
        } else if (event instanceof LoadStateUpdateEvent) {
            LoadStateUpdateEvent update = (LoadStateUpdateEvent)event;
            store.setAll(update.sourceLoadStates);
            this.loadStates = update.mediatorLoadStates;
        } else {
            InsetsHandler.throwNoWhenBranch();
        }

    }

    public final List toEvents() {
        if (!this.hasLoaded) {
            return CollectionsKt.emptyList();
        } else {
            ArrayList events = new ArrayList();
            tj3 sourceStates = this.pageStore.snapshot();
            // When pages are held, one insert event carries a copy of the whole buffer together
            // with the saved counts and both sets of load states. When none are held, only the
            // load states are passed on.
            if (!this.pageBuffer.isEmpty()) {
                events.add(new InsertEvent(wj3.REFRESH, CollectionCopies.toList(this.pageBuffer), this.itemsBefore, this.itemsAfter, sourceStates, this.loadStates));
            } else {
                events.add(new LoadStateUpdateEvent(sourceStates, this.loadStates));
            }

            return events;
        }
    }
}
