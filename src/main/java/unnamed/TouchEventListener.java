/*
 * Extends ItemEventListener with RecyclerView hooks: onTouchEvent takes a holder and a motion
 * event and returns a boolean, while onBegin and onEnd pass a holder and a ToolbarState.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.view.MotionEvent;

public interface TouchEventListener extends ItemEventListener {

    boolean onTouchEvent(RecyclerView.ViewHolder itemViewHolder2, MotionEvent motionEvent);

    void onBegin(RecyclerView.ViewHolder itemViewHolder2, ToolbarState toolbar);

    void onEnd(RecyclerView.ViewHolder itemViewHolder2, ToolbarState toolbar);
}
