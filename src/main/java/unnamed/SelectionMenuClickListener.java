/*
 * Click handler for reading list rows, with kind choosing one of four actions. Each case reads the
 * holder position through c(), stops when it is -1, and otherwise looks up the row's item in the
 * ListSubmitter, whose source is the ReadingListFragment. Kind 0 passes the position and item to
 * onItemChanged, kinds 1 and 2 select the item's id in the fragment's selection tracker, and any
 * other kind opens a popup menu of actions for the item.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionMenuClickListener implements View.OnClickListener {
   public final int kind;
   public final BindingViewHolder viewHolder;
   public final ListSubmitter adapter;

   public SelectionMenuClickListener(BindingViewHolder viewHolder, ListSubmitter adapter, int kind) {
      this.kind = kind;
      this.viewHolder = viewHolder;
      this.adapter = adapter;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      ListSubmitter submitter;
      BindingViewHolder holder;
      int position;
      switch (kind) {
         case 0:
            holder = this.viewHolder;
            position = holder.c();
            // A position of -1 drops the click before getItem is ever called with it.
            if (position != -1) {
               submitter = this.adapter;
               ReadingListFragment fragment = (ReadingListFragment) submitter.source;
               Object item = submitter.getItem(position);
               // A null item makes checkNotNullExpressionValue throw NullPointerException.
               Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
               fragment.onItemChanged(position, item);
            }
            break;
         case 1:
            holder = this.viewHolder;
            position = holder.c();
            if (position != -1) {
               submitter = this.adapter;
               Object value = submitter.getItem(position);
               // Here a null item throws IllegalStateException instead.
               if (value == null) {
                  throw new IllegalStateException("Required value was null.");
               }

               ReadingItem item = (ReadingItem) value;
               androidx.recyclerview.selection.SelectionTracker tracker = ((ReadingListFragment) submitter.source).selectionTracker;
               // Reading the tracker before the fragment has set it throws
               // UninitializedPropertyAccessException, so the throw null that follows is never
               // reached.
               if (tracker == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("selectionTracker");
                  throw null;
               }

               // The selection key is the item id widened to long, so a selection follows the
               // item's id, not its row position.
               tracker.select((long) item.id);
            }
            break;
         // Performs the same steps as case 1.
         case 2:
            holder = this.viewHolder;
            position = holder.c();
            if (position != -1) {
               submitter = this.adapter;
               Object value = submitter.getItem(position);
               if (value == null) {
                  throw new IllegalStateException("Required value was null.");
               }

               ReadingItem item = (ReadingItem) value;
               androidx.recyclerview.selection.SelectionTracker tracker = ((ReadingListFragment) submitter.source).selectionTracker;
               if (tracker == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("selectionTracker");
                  throw null;
               }

               tracker.select((long) item.id);
            }
            break;
         default:
            holder = this.viewHolder;
            position = holder.c();
            if (position != -1) {
               submitter = this.adapter;
               ReadingListFragment fragment = (ReadingListFragment) submitter.source;
               Object value = submitter.getItem(position);
               Intrinsics.checkNotNullExpressionValue(value, "getItem(...)");
               ReadingItem item = (ReadingItem) value;
               // getClass serves only as a null check and throws NullPointerException when
               // fragment is null.
               fragment.getClass();
               DialogCheckViews popup = new DialogCheckViews(fragment.requireContext(), view, 0);
               android.view.Menu menu = popup.menu;
               // A read item gets the entry whose listener has kind 0, and an unread item gets the
               // entry with kind 1, so the popup shows only one of the two.
               if (item.isRead) {
                  MenuItem readItem = menu.add(2131886587);
                  readItem.setOnMenuItemClickListener(new MenuItemClickListener(fragment, item, 0));
               } else {
                  MenuItem unreadItem = menu.add(2131886585);
                  unreadItem.setOnMenuItemClickListener(new MenuItemClickListener(fragment, item, 1));
               }

               // Two more entries, with listener kinds 2 and 3, are added for every item after the
               // read-state entry.
               MenuItem menuItem = menu.add(2131886368);
               menuItem.setOnMenuItemClickListener(new MenuItemClickListener(fragment, item, 2));
               menuItem = menu.add(2131886396);
               menuItem.setOnMenuItemClickListener(new MenuItemClickListener(fragment, item, 3));
               popup.show();
            }
      }
   }
}
