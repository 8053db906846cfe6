/*
 * Holds the two views of one list screen exactly as given, with no lookup or null check; getRoot
 * returns the frame as the ViewBinding root.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** The list screen's views: the root frame and its list (recycler_view). */
public final class CookieBinding implements ViewBinding {
    public final FrameLayout root;
    public final RecyclerView recyclerView;

    public CookieBinding(FrameLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
