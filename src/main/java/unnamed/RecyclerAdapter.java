// Stands for androidx.recyclerview.widget.RecyclerView.Adapter (notifyItemChangedPayload = notifyItemChanged with a payload).
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class RecyclerAdapter<VH extends RecyclerView.ViewHolder> extends ListAdapterBase<VH> {

    /** Redraws every row (the list screens call it after replacing their rows). */
    public final void notifyChanged() {
        notifyDataSetChanged();
    }

    /** notifyDataSetChanged under its renamed name (TabBar after a colour change, ToolbarSetupContinuation kind 20). */
    public final void i() {
        notifyDataSetChanged();
    }

    public final void notifyItemChangedPayload(int position, Comparable item) {
        notifyItemChanged(position, item);
    }

    public final void registerObserver(RecyclerView.AdapterDataObserver observer) {
        registerAdapterDataObserver(observer);
    }

    public final void unregisterObserver(RecyclerView.AdapterDataObserver observer) {
        unregisterAdapterDataObserver(observer);
    }

    /** A bind with payloads, under the name ListSubmitter overrides; by default it binds as RecyclerView.Adapter does. */
    public void onBindViewHolderWithPayloads(VH holder, int position, List payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        onBindViewHolderWithPayloads(holder, position, payloads);
    }
}
