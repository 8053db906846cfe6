/*
 * A mutable selection record tied to one host and one config, holding start and end actions, a
 * list of items and an index. host and config are fixed at construction, and the other four fields
 * can be reassigned freely.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

public final class SelectionState {
    public final SelectionHost host;
    public final SelectionConfig config;
    public Action start;
    public Action end;
    public List items;
    public int index;

    /**
     * start and end begin as Action.Companion.create(0), items as CollectionsKt.emptyList(), and index as 0.
     */
    public SelectionState(SelectionHost host, SelectionConfig config) {
        this.host = host;
        this.config = config;
        this.start = Action.Companion.create(0);
        this.end = Action.Companion.create(0);
        this.items = CollectionsKt.emptyList();
    }
}
