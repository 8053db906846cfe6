/*
 * Routes touches on a RecyclerView row to one of three handlers chosen by type. One starts a drag
 * through the language screen's ItemTouchHelper, one forwards the event to the tab strip item's
 * own view, and one passes it to a ListTouchDelegate's handler.
 */
package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import android.view.MotionEvent;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ItemTouchListener2 implements View.OnTouchListener {
    /**
     * 0 starts a drag, 1 forwards to the tab strip view, and any other value goes to the
     * ListTouchDelegate.
     */
    public final byte type;
    public final RecyclerView.Adapter adapter;
    public final ItemViewHolder holder;

    public ItemTouchListener2(RecyclerView.Adapter adapter, ItemViewHolder holder, byte type) {
        this.type = type;
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Fixes the type at 1 for an ActionButtonAdapter2.
     */
    public ItemTouchListener2(ItemViewHolder holder, ActionButtonAdapter2 adapter) {
        this.type = 1;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        byte type = this.type;
        RecyclerView.ViewHolder holder = this.holder;
        RecyclerView.Adapter adapter = this.adapter;
        switch (type) {
            case 0:
                {
                    ItemTouchHelper touchHelper =
                            ((LanguageFragment) ((MultiTypeRecyclerAdapter) adapter).listener).touchHelper;
                    // The fragment's touchHelper may not be set yet. Reading it then throws an
                    // uninitialized-property exception rather than a NullPointerException.
                    if (touchHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("touchHelper");
                        throw null;
                    }
                    touchHelper.startDrag(holder);
                    // Returning true consumes the touch once the drag has started.
                    return true;
                }
            case 1:
                {
                    ActionButtonAdapter2 actionAdapter = (ActionButtonAdapter2) adapter;
                    int position = holder.getAdapterPosition();
                    // A position of -1 means the holder has no adapter position, so the touch is
                    // left unhandled; otherwise the item's view decides.
                    return position == -1
                            ? false
                            : ((TabStripItem) actionAdapter.get(position)).view.onTouchEvent(event);
                }
            default:
                return ((ListTouchDelegate) adapter).touchHandler.onItemTouch(holder, event);
        }
    }
}
