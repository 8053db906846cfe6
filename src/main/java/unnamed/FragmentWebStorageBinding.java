/*
 * Holds the root frame and its list, so a screen reaches both through one object; getRoot gives
 * the frame.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** The list screen's views: the root frame and its list (recycler_view). */
public final class FragmentWebStorageBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView recyclerView;

    /**
     * Both views are stored as passed in, with no null check.
     */
    public FragmentWebStorageBinding(FrameLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
