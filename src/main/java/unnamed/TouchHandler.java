// CheckableItemAdapter's row touch listener (kinds 0, 4, 5, 8, 9, 10), also OptionListAdapter's tab rows: lets a callback that drags rows (ItemEventListener.onItemTouch) start the drag.
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class TouchHandler implements View.OnTouchListener {
    public final int kind;
    public final ItemViewHolder holder;
    public final DelegatingMutableList adapter;
    public final Object callback;

    public TouchHandler(int kind, ItemViewHolder holder, CheckableItemAdapter adapter) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
        this.callback = adapter.callback;
    }

    public TouchHandler(int kind, ItemViewHolder holder, DelegatingMutableList adapter, Object callback) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Object callback = this.callback;
        if (callback instanceof ItemEventListener) {
            return ((ItemEventListener) callback).onItemTouch(this.holder, event);
        }
        return false;
    }

    // Named only by DeferredRunnable kind 5 that no file creates; members from those calls.
    /** Set by that kind's post; read by no file. */
    public boolean triggered;
}
