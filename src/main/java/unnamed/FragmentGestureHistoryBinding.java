/*
 * Pairs the gesture history frame with the list inside it, so the fragment reaches both from one
 * object. getRoot hands back the frame, the top of this view tree.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of GestureHistoryFragment's layout fragment_gesture_history: the history list in a frame. */
public final class FragmentGestureHistoryBinding implements ViewBinding {
    public final FrameLayout root;
    public final RecyclerView recyclerView;

    /**
     * Both views are stored as given; nothing here checks for null or that the list sits inside
     * the frame.
     */
    public FragmentGestureHistoryBinding(FrameLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
