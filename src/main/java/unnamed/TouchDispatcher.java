// Named only by FaviconListAdapter (which no file creates): its search-engine rows' touch listener (kind 2); members
// from that call. What the touch does shows in no file: it does nothing and leaves the touch unconsumed.
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class TouchDispatcher implements View.OnTouchListener {
    public final int kind;
    public final ItemViewHolder holder;
    public final FaviconListAdapter adapter;

    public TouchDispatcher(int kind, ItemViewHolder holder, FaviconListAdapter adapter) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
