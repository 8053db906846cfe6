/*
 * Bundles the swipe list screen's constraint layout with its add button and list, so the fragment
 * gets all three from one object.
 */
package unnamed;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** View binding of SwipeFragment's list screen: add button and list. */
public final class FragmentSwipeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FloatingActionButton fab;
    public final RecyclerView recyclerView;

    public FragmentSwipeBinding(ConstraintLayout root, FloatingActionButton fab, RecyclerView recyclerView) {
        this.root = root;
        this.fab = fab;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the constraint layout, the top of the screen's tree, rather than the button or list
     * inside it.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
