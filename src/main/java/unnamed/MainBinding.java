/*
 * Binds a layout whose ConstraintLayout root holds a floating add button and a recycler view, and
 * exposes all three as final fields. The root is returned as the binding's root view. inflate
 * inflates the layout without attaching it, then looks up each required child by ID.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import jp.prideto.berrybrowser.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class MainBinding implements ViewBinding {
    public final FloatingActionButton addButton;
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;

    public MainBinding(ConstraintLayout constraintLayout, FloatingActionButton addButton, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.addButton = addButton;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static MainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the parent is used only for layout parameters and the caller
        // adds the view itself.
        View view = layoutInflater.inflate(2131493303, viewGroup, false);
        // i tracks the ID being looked up, so the exception names the first view that is missing.
        int i = R.id.addButton;
        FloatingActionButton floatingActionButton = (FloatingActionButton) DurationFactory.findChildViewById(view, R.id.addButton);
        if (floatingActionButton != null) {
            i = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) DurationFactory.findChildViewById(view, R.id.recycler_view);
            if (recyclerView != null) {
                // Succeeds only when both children are found; the inflated root is assumed to be a
                // ConstraintLayout.
                return new MainBinding((ConstraintLayout) view, floatingActionButton, recyclerView);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        // Reached when either lookup returns null; the message ends with that view's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
