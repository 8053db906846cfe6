/*
 * Holds one list's state: its item source and scheduler, a generation counter, loading and error
 * snapshot holders, and the current items. It starts empty, with both status holders created with
 * 0.
 */
package unnamed;

import java.util.List;

public final class ListStateHolder {
   public final ItemSource source;
   public final AttachStateListener scheduler;
   public int generation;
   public StatusSnapshotHolder loadingState;
   public StatusSnapshotHolder errorState;
   public List items;

   public ListStateHolder(ItemSource source, AttachStateListener scheduler) {
      super();
      this.source = source;
      this.scheduler = scheduler;
      StatusSnapshotHolder.Companion.getClass();
      this.loadingState = StatusSnapshotFactory.create(0);
      this.errorState = StatusSnapshotFactory.create(0);
      // Starts as the shared empty list until real items are assigned.
      this.items = EmptyListHolder.INSTANCE;
   }
}
