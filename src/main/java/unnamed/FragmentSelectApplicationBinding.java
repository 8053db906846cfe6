/*
 * Keeps the application picker's frame and list together, so callers reach both from one object;
 * getRoot answers the frame, the view that holds the list.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** The application picker's views: the list in its frame. */
public final class FragmentSelectApplicationBinding implements ViewBinding {
    public final FrameLayout root;
    public final RecyclerView recyclerView;

    public FragmentSelectApplicationBinding(FrameLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
