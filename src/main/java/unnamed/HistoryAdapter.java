package unnamed;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * TabHistoryDialogFragment's list of one tab's back/forward entries (setHistory hands the list in):
 * one row per entry with its title and URL, the current entry (selectedPosition) in bold; a tap or a
 * long press hands the row's position and entry to the listener.
 */
public final class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.Holder> {
    public final ItemActionListener listener;
    /** The current entry's position, which the row marks. */
    public int selectedPosition = -1;
    private List<CustomWebHistoryItem> history = Collections.emptyList();

    public HistoryAdapter(CoroutineScope scope, ShortcutRepository shortcutRepository, ItemActionListener listener) {
        // The scope and the shortcut repository are what the fragment hands in; no file shows a row using them.
        this.listener = listener;
    }

    public final void setHistory(List<CustomWebHistoryItem> history) {
        this.history = history;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return history.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CustomWebHistoryItem item = history.get(position);
        holder.title.setText(item.title != null && !item.title.isEmpty() ? item.title : item.url);
        holder.url.setText(item.url != null ? item.url : "");
        holder.title.setTypeface(null, position == selectedPosition ? Typeface.BOLD : Typeface.NORMAL);
        holder.itemView.setOnClickListener(view -> {
            int at = holder.getBindingAdapterPosition();
            if (at != RecyclerView.NO_POSITION) {
                listener.onItemClick(at, history.get(at));
            }
        });
        holder.itemView.setOnLongClickListener(view -> {
            int at = holder.getBindingAdapterPosition();
            return at != RecyclerView.NO_POSITION && listener.onItemLongClick(at, history.get(at), view);
        });
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView url;

        public Holder(View itemView) {
            super(itemView);
            this.title = itemView.findViewById(android.R.id.text1);
            this.url = itemView.findViewById(android.R.id.text2);
        }
    }
}
