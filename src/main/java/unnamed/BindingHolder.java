/*
 * Holds the three views of one screen, a coordinator layout with an extended floating action
 * button and a recycler view, and meets the ViewBinding contract by handing back the coordinator
 * layout as the root view.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class BindingHolder implements ViewBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final ExtendedFloatingActionButton fab;

    public final RecyclerView recyclerView;

    public BindingHolder(CoordinatorLayout coordinatorLayout, ExtendedFloatingActionButton fab, RecyclerView recyclerView) {
        this.coordinatorLayout = coordinatorLayout;
        this.fab = fab;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        // Callers that inflate this binding and set its root as content get the coordinator
        // layout, which is the parent of the other two views.
        return (View) coordinatorLayout;
    }
}
