// The details list's adapter as DragReorderCallback moves its items: a RecyclerView adapter that is also the list it
// shows (EntryAdapter2, a DelegatingList); ReorderUtils.moveItem reorders it in place.
package unnamed;

import java.util.List;

public interface MoveableList extends List {
}
