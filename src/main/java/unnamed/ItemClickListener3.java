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

   @Override
   public final void onClick(View view) {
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
