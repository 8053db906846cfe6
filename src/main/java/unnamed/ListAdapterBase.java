// The list screens' RecyclerView adapter seen as its base type (ClickHandler, ClickActionListener2 read fragment.adapter so).
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the list screens' adapters: a RecyclerView adapter that can redraw one row.
 */
public abstract class ListAdapterBase<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /** Redraws the row at the given position. */
    public final void notifyChanged(int position) {
        notifyItemChanged(position);
    }
}
