/*
 * Item touch listener that never intercepts and ignores every callback, so adding it to a
 * RecyclerView leaves touch handling as it was.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class NoOpTouchListener implements RecyclerView.OnItemTouchListener {
    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }
}
