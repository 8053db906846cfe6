// Thin join: xr4 = androidx.recyclerview.widget.RecyclerView.Adapter under its renamed members (forwards only).
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class xr4 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** getItemCount */
    public abstract int e();

    /** getItemId */
    public long f(int position) {
        return RecyclerView.NO_ID;
    }

    /** getItemViewType */
    public int g(int position) {
        return 0;
    }

    /** onBindViewHolder */
    public abstract void x(RecyclerView.ViewHolder holder, int position);

    /** onCreateViewHolder */
    public abstract RecyclerView.ViewHolder z(ViewGroup parent, int viewType);

    /** setHasStableIds */
    public final void G(boolean hasStableIds) {
        setHasStableIds(hasStableIds);
    }

    /** notifyItemChanged */
    public final void l(int position) {
        notifyItemChanged(position);
    }

    /** notifyItemRemoved */
    public final void v(int position) {
        notifyItemRemoved(position);
    }

    @Override
    public final int getItemCount() {
        return e();
    }

    @Override
    public final long getItemId(int position) {
        return f(position);
    }

    @Override
    public final int getItemViewType(int position) {
        return g(position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        x(holder, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return z(parent, viewType);
    }
}
