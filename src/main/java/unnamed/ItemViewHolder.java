package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemViewHolder extends BindingViewHolder {
    public static final int $stable;
    public final ViewBinding binding;
    /** The item view under RecyclerView.ViewHolder's renamed name a (itemView). */
    public final android.view.View a;

    static {
        $stable = 0;
    }

    public ItemViewHolder(ViewBinding binding) {
                // The binding's root becomes the item view. The binding is kept for access to
                // child views.
                super(binding);
                this.binding = binding;
                this.a = itemView;
   }

    /** The holder's position in its adapter, -1 when it is no longer bound (ItemClickListener5's name). */
    public final int getItemPosition() {
        return getBindingAdapterPosition();
    }


    // Named only by BitmapLoader3 that no file creates; members from those calls.
    /** The holder's position under BitmapLoader3's name (getItemPosition). */
    public final int position() {
        return getItemPosition();
    }

    // Named only by MenuClickListener2 (the history rows' clicks); members from those calls.
    /** The holder's position in its adapter under MenuClickListener2's name; -1 when it is no longer bound. */
    public final int bindingPosition() {
        return getBindingAdapterPosition();
    }
}
