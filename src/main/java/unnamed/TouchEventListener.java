package unnamed;

import android.view.MotionEvent;

/**
 * Per-holder touch callbacks. onBegin and onEnd also receive the toolbar state.
 */
public interface TouchEventListener extends ItemEventListener {

    boolean onTouchEvent(ItemViewHolder2 itemViewHolder2, MotionEvent motionEvent);

    void onBegin(ItemViewHolder2 itemViewHolder2, ToolbarState toolbar);

    void onEnd(ItemViewHolder2 itemViewHolder2, ToolbarState toolbar);
}
