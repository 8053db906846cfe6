package unnamed;

import android.view.View;

public final class ItemClickListener3 implements View.OnClickListener {
   public final byte mode;
   public final ItemViewHolder holder;
   public final TabAdapter4 adapter;

   public ItemClickListener3(ItemViewHolder holder, TabAdapter4 adapter, byte mode) {
      this.mode = mode;
      this.holder = holder;
      this.adapter = adapter;
   }

   /** The bookmark list's rows (SiteListAdapter's form): 0 a site row, 1 its drag handle, 2 a folder row, 3 its edit button. */
   public SiteListAdapter siteAdapter;

   public ItemClickListener3(int kind, ItemViewHolder holder, SiteListAdapter adapter) {
      this.mode = (byte) kind;
      this.holder = holder;
      this.adapter = null;
      this.siteAdapter = adapter;
   }

   /**
    * A site or folder row (0, 2) opens the item as the list's listener does on a tap (BookmarkFragment: a folder in
    * place, a site with the set load type); a folder's edit button (3) shows the item's popup menu, as a site row's
    * more button does (SiteClickListener 1). A click on the drag handle (1) does nothing: no file shows one.
    */
   private void onSiteRowClick(View view) {
      int position = this.holder.getBindingAdapterPosition();
      if (position == -1) {
         return;
      }
      SiteListAdapter siteAdapter = this.siteAdapter;
      ActionItemListener listener = (ActionItemListener) siteAdapter.selection;
      Object item = siteAdapter.items.get(position);
      if (this.mode == 0 || this.mode == 2) {
         listener.onItemClick(position, item);
      } else if (this.mode == 3) {
         listener.onItemClicked(position, (CacheEntry) item, view);
      }
   }

   @Override
   public final void onClick(View view) {
      if (this.siteAdapter != null) {
         onSiteRowClick(view);
         return;
      }
      switch (this.mode) {
      case 0: {
         int position = this.holder.getBindingAdapterPosition();
         // A position of -1 is skipped, so items is never indexed with it.
         if (position != -1) {
            TabAdapter4 adapter = this.adapter;
            // In selection mode a click toggles the row's checkbox instead of reporting an item
            // click.
            if ((Boolean) adapter.selectionMode.getValue()) {
               ((CheckableBinding) this.holder.binding).checkBox.toggle();
            } else {
               adapter.selection.onItemClick(position, adapter.items.get(position));
            }
         }

         return;
      }
      default: {
         int position = this.holder.getBindingAdapterPosition();
         if (position != -1) {
            this.adapter.selection.onItemSelected(position, (TabAdapter2) this.adapter.items.get(position));
         }

         return;
      }
      }
   }
}
