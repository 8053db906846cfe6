// CheckableItemAdapter's row touch listener (kinds 0, 4, 5, 8, 9, 10): lets a fragment that drags rows (ItemEventListener.onItemTouch) start the drag.
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class TouchHandler implements View.OnTouchListener {
    public final int kind;
    public final ItemViewHolder holder;
    public final CheckableItemAdapter adapter;

    public TouchHandler(int kind, ItemViewHolder holder, CheckableItemAdapter adapter) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Object callback = this.adapter.callback;
        if (callback instanceof ItemEventListener) {
            return ((ItemEventListener) callback).onItemTouch(this.holder, event);
        }
        return false;
    }
}
