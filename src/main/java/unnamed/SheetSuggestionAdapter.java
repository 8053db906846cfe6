/*
 * Shows the sheet's suggestions as one padded text row each and reports taps to the handler.
 * setItems swaps in a whole new list and redraws every row. onBindViewHolder shows a
 * TrendKeyword's query, or any other item's string form. Each row's click listener passes the
 * handler the row's position at tap time and the item bound to it. The favicon service and the
 * scope are only held.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * The trend-keyword side sheet's list (handler, favicon service, the activity's scope): one text row
 * per item, a tap going to the handler. SearchDialogFragment's load task (SheetLoadTask kind 11) fills
 * it through setItems; what it loads is in no file.
 */
public final class SheetSuggestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final SheetItemHandler handler;
    public final ShortcutRepository shortcuts;
    public final LifecycleCoroutineScope scope;
    public List items = Collections.emptyList();

    public SheetSuggestionAdapter(SheetItemHandler handler, ShortcutRepository shortcuts, LifecycleCoroutineScope scope) {
        this.handler = handler;
        this.shortcuts = shortcuts;
        this.scope = scope;
    }

    public final void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // 16 dp turned into pixels and rounded: at density 2.0 each side gets 32 px of padding.
        int padding = Math.round(16 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        ((TextView) holder.itemView).setText(item instanceof TrendKeyword ? ((TrendKeyword) item).query : String.valueOf(item));
        // The position is read when the tap happens, so a row that moved since binding reports
        // where it is now. It is RecyclerView.NO_POSITION (-1) once the row has been removed.
        holder.itemView.setOnClickListener(v -> handler.onItemClick(holder.getBindingAdapterPosition(), item));
    }
}
