/*
 * Groups the views of a list screen: a ConstraintLayout root, a floating action button, a
 * LinearLayout for the empty state and a RecyclerView. It only holds references given by the
 * caller, and getRoot hands back the root layout.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ListScreenBinding2 implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final FloatingActionButton addButton;
    public final LinearLayout emptyContainer;
    public final RecyclerView recyclerList;

    /**
     * Stores each argument unchanged; the caller must pass views from one inflated layout for
     * getRoot to match the children.
     */
    public ListScreenBinding2(ConstraintLayout rootLayout,
                               FloatingActionButton addButton,
                               LinearLayout emptyContainer,
                               RecyclerView recyclerList) {
        this.rootLayout = rootLayout;
        this.addButton = addButton;
        this.emptyContainer = emptyContainer;
        this.recyclerList = recyclerList;
    }

    /**
     * Always the ConstraintLayout passed in, whatever child views are shown.
     */
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
