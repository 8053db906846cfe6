package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The item view is the binding's root, and the binding is kept for later lookups.
 */
public class BindingViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ViewBinding binding;

    public BindingViewHolder(ViewBinding supplier2) {
        super(supplier2.getRoot());
        this.binding = supplier2;
    }

    /** RecyclerView.ViewHolder's bindingAdapterPosition under its renamed name c: -1 when the holder is no longer bound. */
    public final int c() {
        return getBindingAdapterPosition();
    }
}
