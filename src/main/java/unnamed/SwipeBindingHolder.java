/*
 * View binding for a screen made of a coordinator layout, an extended floating action button and a
 * RecyclerView. getRoot returns the coordinator layout, and the other two views are public fields.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class SwipeBindingHolder implements ViewBinding {
    public final ExtendedFloatingActionButton addButton;
    public final RecyclerView recyclerView;
    public final CoordinatorLayout root;

    /**
     * Only stores the references given; it does no inflation or lookup.
     */
    public SwipeBindingHolder(CoordinatorLayout root, ExtendedFloatingActionButton addButton, RecyclerView recyclerView) {
        this.root = root;
        this.addButton = addButton;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
