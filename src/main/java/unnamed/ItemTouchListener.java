package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * The bookmark list's row touch listener (SiteListAdapter: kind 0 a site row, 1 a folder row). What a row's touch does
 * shows in no file, so the touch is not consumed: it goes on to the row's click and long-click listeners and to the
 * list's drag helper. (GestureInterceptor's ItemTouchListener is a library copy's RecyclerView.OnItemTouchListener.)
 */
public final class ItemTouchListener implements View.OnTouchListener {
    public final int kind;
    public final ItemViewHolder holder;
    public final SiteListAdapter adapter;

    public ItemTouchListener(int kind, ItemViewHolder holder, SiteListAdapter adapter) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
