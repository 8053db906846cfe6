/*
 * Handles drag and drop for the speed dial list. Items of view type 0 or below can move in all
 * four directions and accept drops, while items of positive type stay fixed. Each accepted move
 * reorders the adapter at once and sets dropPending. When the drag ends, clearView gives new ranks
 * to the entries whose position changed and passes them to a DeleteItemAction launched on the IO
 * dispatcher. onSelectedChanged resets the offsets and onChildDraw grows them, so a drag that
 * never passes the touch slop opens the item menu instead.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;

public final class HoverDragCallback extends ListItemTouchCallbackBase {
   public final SpeedDialView owner;
   /**
    * Scaled touch slop in pixels: the limit below which clearView treats a finished drag as a tap.
    */
   public final int touchSlop;
   /**
    * Set by each accepted onMove and cleared in clearView, so ranks are written once per drag
    * however many moves it made.
    */
   public boolean dropPending;
   /**
    * Largest absolute horizontal and vertical offsets seen during the current drag.
    */
   public float maxDragX;
   public float maxDragY;

   public HoverDragCallback(SpeedDialView owner) {
      super(0);
      this.owner = owner;
      this.touchSlop = ViewConfiguration.get(owner.context).getScaledTouchSlop();
   }

   @Override
   public final boolean canDropOver(RecyclerView recyclerView, ViewHolder current, ViewHolder target) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      Intrinsics.checkNotNullParameter(current, "current");
      Intrinsics.checkNotNullParameter(target, "target");
      // Targets of positive view type cannot take a drop, which matches the zero flags that
      // getMovementFlags gives them.
      return target.getItemViewType() <= 0;
   }

   @Override
   public final int getMovementFlags(RecyclerView recyclerView, ViewHolder viewHolder) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
      // 15 sets the UP, DOWN, LEFT and RIGHT bits (1, 2, 4 and 8), and 0 allows no movement.
      return viewHolder.getItemViewType() > 0 ? 0 : 15;
   }

   @Override
   public final boolean onMove(RecyclerView recyclerView, ViewHolder viewHolder, ViewHolder target) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
      int from = viewHolder.getBindingAdapterPosition();
      int to = target.getBindingAdapterPosition();
      BookmarkListAdapter2 adapter = this.owner.adapter;
      // When canMove rejects the pair, the adapter is left as it is and false tells the helper
      // that no move happened.
      if (CoroutineLauncher.canMove(from, to, adapter)) {
         adapter.moveItem(from, to);
         this.dropPending = true;
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void onSelectedChanged(ViewHolder viewHolder, int actionState) {
      // Only the start of a drag (action state 2) marks the item hovered and clears the offsets. A
      // call with a null holder is ignored.
      if (viewHolder != null && actionState == 2) {
         viewHolder.itemView.setHovered(true);
         this.maxDragX = 0.0F;
         this.maxDragY = 0.0F;
      }
   }

   @Override
   public final void clearView(RecyclerView recyclerView, ViewHolder viewHolder) {
      SpeedDialView owner = this.owner;
      BookmarkListAdapter2 adapter = owner.adapter;
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
      super.clearView(recyclerView, viewHolder);
      View itemView = viewHolder.itemView;
      // Clearing hover also stops onChildDraw from tracking offsets for this item.
      itemView.setHovered(false);
      if (this.dropPending) {
         this.dropPending = false;
         SpeedDialSource dataSource = owner.source;
         List items = adapter.data;
         // Ids are taken in the adapter's current order, after all the moves of this drag.
         ArrayList ids = new ArrayList(CollectionUtils2.sizeOrDefault(adapter, 10));
         Iterator iterator = items.iterator();

         while (iterator.hasNext()) {
            ids.add(((ListItem) iterator.next()).getId());
         }

         // Store the new position of every item whose place in the list changed.
         DialogPresenter presenter = (DialogPresenter) dataSource;
         ArrayList changed = new ArrayList();
         int position = 0;
         Iterator idIterator = ids.iterator();

         while (idIterator.hasNext()) {
            // index is the item's new place. Example: dragging A from 0 to 2 in [A, B, C] with old
            // ranks 0, 1, 2 gives [B, C, A], so B gets rank 0, C rank 1 and A rank 2, and all
            // three go into changed.
            int index = position++;
            int id = (Integer) idIterator.next();
            // Linear search of the presenter's entries by id. An id with no matching entry gives a
            // null match and is skipped.
            Iterator itemIterator = presenter.items.iterator();

            Object match;
            while (true) {
               if (itemIterator.hasNext()) {
                  match = itemIterator.next();
                  if (((SpeedDialEntity) match).id != id) {
                     continue;
                  }
               } else {
                  match = null;
               }
               break;
            }

            SpeedDialEntity item = (SpeedDialEntity) match;
            // Entries whose rank already equals their new index are left out of the update.
            if (item != null && item.rank != index) {
               item.rank = index;
               changed.add(item);
            }
         }

         // The update runs on Dispatchers.IO in the lifecycle scope of presenter.viewModel, not on
         // the calling thread.
         CoroutineLauncher.launch(
            LifecycleOwnerKt.getLifecycleScope(presenter.viewModel),
            Dispatchers.getIO(),
            null,
            new DeleteItemAction(presenter, changed, null, 20),
            2
         );
      } else if (this.maxDragX < (float) this.touchSlop && this.maxDragY < (float) this.touchSlop) {
         // A drag shorter than the touch slop counts as a tap and opens the item's context menu.
         ListItem item = (ListItem) CollectionUtils.getOrNull(viewHolder.getBindingAdapterPosition(), adapter);
         // No menu opens when getOrNull finds no item at the holder's position.
         if (item != null) {
            owner.showItemMenu(item, itemView);
         }
      }
   }

   @Override
   public final void onDragReleased(ViewHolder viewHolder) {
      // Only the null check runs here; the drop itself is handled in clearView.
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
   }

   @Override
   public final void onChildDraw(Canvas c, RecyclerView recyclerView, ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
      Intrinsics.checkNotNullParameter(c, "c");
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
      // Offsets are tracked only while the item is marked hovered and the action state is drag
      // (2).
      if (viewHolder.itemView.isHovered() && actionState == 2) {
         this.maxDragX = Math.max(Math.abs(dX), this.maxDragX);
         this.maxDragY = Math.max(Math.abs(dY), this.maxDragY);
      }

      super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
   }

   @Override
   public final boolean isLongPressDragEnabled() {
      // Whether a long press starts a drag follows the speed dial preference, which is read again
      // on every call.
      return (AppContainer.INSTANCE.getSpeedDialPreferences()).isLongPressDrag();
   }
}
