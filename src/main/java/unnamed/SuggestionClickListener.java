package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Click listener of a suggestion row's views, set once per holder by ActionButtonAdapter and ItemAdapter3.
 * kind 0: the row itself (listener.onItemClick), 1: the fill button (onSuggestionFilled), 2: the news icon of a
 * trend keyword (showSuggestionSheet). A holder no longer bound to a position (-1) does nothing.
 */
public final class SuggestionClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final CookieAdapter adapter;
    public final byte kind;

    public SuggestionClickListener(RecyclerView.ViewHolder holder, CookieAdapter adapter, byte kind) {
        this.holder = holder;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        SuggestionListener listener = adapter instanceof ItemAdapter3
                ? ((ItemAdapter3) adapter).listener : ((ActionButtonAdapter) adapter).listener;
        Object item = adapter.getItem(position);
        switch (kind) {
            case 0:
                listener.onItemClick(position, item);
                break;
            case 1:
                listener.onSuggestionFilled((SuggestionItem) item);
                break;
            default:
                listener.showSuggestionSheet((TrendKeyword) item);
                break;
        }
    }
}
