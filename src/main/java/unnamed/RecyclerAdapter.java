// Stands for androidx.recyclerview.widget.RecyclerView.Adapter (notifyItemChangedPayload = notifyItemChanged with a payload).
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public final void notifyItemChangedPayload(int position, Comparable item) {
        notifyItemChanged(position, item);
    }

    public final void registerObserver(RecyclerView.AdapterDataObserver observer) {
        registerAdapterDataObserver(observer);
    }

    public final void unregisterObserver(RecyclerView.AdapterDataObserver observer) {
        unregisterAdapterDataObserver(observer);
    }
}
