package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.CoroutineScope;

/**
 * TabSearchFragment's list of the tabs that match the search text (SwitchingTextWatcher kind 7 submits them): one
 * row per tab with its title and URL; a tap hands the row's position and tab to the listener (onItemClick).
 */
public final class TabSearchAdapter extends ListAdapter<TabAdapter2, TabSearchAdapter.Holder> {
    /** The host that handles a row tap (TabSearchFragment; LongClickHandler2 kind 9 reads it under this name). */
    public final ItemActionListener fragment;

    public TabSearchAdapter(CoroutineScope scope, ShortcutRepository shortcutRepository, ItemActionListener listener) {
        super(new DiffUtil.ItemCallback<TabAdapter2>() {
            @Override
            public boolean areItemsTheSame(TabAdapter2 oldItem, TabAdapter2 newItem) {
                return oldItem.entry == newItem.entry;
            }

            @Override
            public boolean areContentsTheSame(TabAdapter2 oldItem, TabAdapter2 newItem) {
                return java.util.Objects.equals(oldItem.entry.title, newItem.entry.title)
                        && java.util.Objects.equals(oldItem.entry.url, newItem.entry.url);
            }
        });
        // The scope and the shortcut repository are what the fragment hands in; no file shows a row using them.
        this.fragment = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        TabAdapter2 item = getItem(position);
        holder.title.setText(item.entry.title != null ? item.entry.title : "");
        holder.url.setText(item.entry.url != null ? item.entry.url : "");
        holder.itemView.setOnClickListener(view -> {
            int at = holder.getBindingAdapterPosition();
            if (at != RecyclerView.NO_POSITION) {
                fragment.onItemClick(at, getItem(at));
            }
        });
    }

    /** The tab at a position, under the name LongClickHandler2 kind 9 calls. */
    public final TabAdapter2 J(int position) {
        return getItem(position);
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
