// Named only by FaviconListAdapter (which no file creates): its site-zoom rows' button listener (kind 1); members from
// that call. What the button does shows in no file: it does nothing.
package unnamed;

import android.view.View;

public final class ButtonClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final ItemViewHolder holder;
    public final FaviconListAdapter adapter;

    public ButtonClickDispatcher(int kind, ItemViewHolder holder, FaviconListAdapter adapter) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
    }
}
