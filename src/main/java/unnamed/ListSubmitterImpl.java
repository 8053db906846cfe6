// ResourceListFragment's list adapter (ListSubmitterImpl(fragment)): a ListDiffAdapter, as DialogActionListener2 kind 24
// reads it, whose submitList ReferenceAdapter kind 1 feeds with the stored resources. Its rows are in no file: each shows
// the ResourceEntry's name as a plain text row (as MultiTypeRecyclerAdapter's rows do for the twin ResourceFragment); a
// tap goes to the fragment's onItemClick, a long press to its onItemLongClick (the remove confirm).
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ListSubmitterImpl extends ListDiffAdapter<ResourceEntry, RecyclerView.ViewHolder> {
    public final ItemActionListener listener;

    public ListSubmitterImpl(ItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        int padding = Math.round(16 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ResourceEntry entry = getItem(position);
        TextView row = (TextView) holder.itemView;
        row.setText(entry.name);
        row.setOnClickListener(view -> this.listener.onItemClick(holder.getBindingAdapterPosition(), entry));
        row.setOnLongClickListener(view -> this.listener.onItemLongClick(holder.getBindingAdapterPosition(), entry, view));
    }
}
