/*
 * Folds a stream of list events into one current state: queued item pages in pendingItems, a
 * window start and end, load states and the last key. onEvent applies each event as it arrives,
 * and buildSnapshot turns the accumulated state into a list holding one event. Page events first
 * copy their states and new last key, then act on the queue according to their kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListEventReducer {
    public final EntryDeque pendingItems = new EntryDeque();

    public int windowStart, windowEnd;
    public LoadStates lastKey;
    public final ComponentHolder state = new ComponentHolder(17);
    public boolean started;

    public final void onEvent(final ListEvent event) {
        this.started = true;
        if (event instanceof PageEvent) {
            state.setStates(((PageEvent) event).getStates());
            this.lastKey = ((PageEvent) event).getNewLastKey();
            switch (((PageEvent) event).getKind().ordinal()) {
                // Refresh kind: drops the queued pages and takes both window bounds from the
                // event.
                case 0 -> {
                    this.pendingItems.clear();
                    this.windowEnd = ((PageEvent) event).getEnd();
                    this.windowStart = ((PageEvent) event).getStart();
                    this.pendingItems.addAll(((PageEvent) event).getItems());
                }
                case 1 -> {
                    // Prepend items in reverse order so the first item ends up in front
                    this.windowStart = ((PageEvent) event).getStart();
                    List items = ((PageEvent) event).getItems();
                    int index = items.size() - 1;
                    int last = MapUtils.clamp(index, 0, -1);
                    StepIterator iterator = new StepIterator(index, last, -1);
                    while (iterator.hasNext) {
                        // For items [a, b, c], c is pushed to the front first, then b, then a,
                        // leaving a, b, c ahead of the older pages.
                        this.pendingItems.addFirst(items.get(iterator.nextInt()));
                    }
                }
                // Append kind: only the end bound changes, and the pages go behind the existing
                // ones.
                case 2 -> {
                    this.windowEnd = ((PageEvent) event).getEnd();
                    this.pendingItems.addAll(((PageEvent) event).getItems());
                }
                // Other kinds have still updated states and lastKey above but leave the items
                // alone.
                default -> {
                }
            }
        } else if (event instanceof InvalidateEvent) {
            this.state.reset(null, StoredViewState.INITIAL);
            throw null;
        } else if (event instanceof StateEvent) {
            this.state.setStates(((StateEvent) event).getStates());
            this.lastKey = ((StateEvent) event).getLastKey();
        } else if (event instanceof ResetEvent) {
            // A reset wraps all its items in one entry with index 0 and zeroes both bounds.
            this.pendingItems.clear();
            this.windowEnd = 0;
            this.windowStart = 0;
            this.pendingItems.addLast(new ListEntry(0, (List) ((ResetEvent) event).getItems()));
        }
    }

    public final List buildSnapshot() {
        // Before any event arrives the snapshot is an empty list, not a state event.
        if (!this.started) {
            return EmptyItems.INSTANCE;
        }
        List<Object> arr = new ArrayList<>();
        LoadStates byStates = this.state.getStates();
        if (!this.pendingItems.isEmpty()) {
            arr.add(
                    PageEventFactory.create(
                            /*pendingItems =*/ ListUtils.toList(pendingItems),
                            /*start =*/ windowStart,
                            /*end =*/ windowEnd,
                            /*states =*/ byStates,
                            /*lastKey =*/ lastKey
                    )
            );
        } else {
            // With no queued pages, only the load states and lastKey are reported.
            arr.add(new StateEvent(byStates, lastKey));
        }
        return arr;
    }
}
