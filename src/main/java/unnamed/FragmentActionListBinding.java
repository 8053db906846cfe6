/*
 * Inflates fragment_action_list and binds its CoordinatorLayout root, floating add button and
 * recycler view, throwing when either child is absent. The button is looked up first, then the
 * list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import jp.prideto.berrybrowser.R;

/** View binding of ActionListFragment's layout fragment_action_list: the action list and its add button. */
public final class FragmentActionListBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final FloatingActionButton fab;
    public final RecyclerView recyclerView;

    public FragmentActionListBinding(CoordinatorLayout root, FloatingActionButton fab, RecyclerView recyclerView) {
        this.root = root;
        this.fab = fab;
        this.recyclerView = recyclerView;
    }

    public static FragmentActionListBinding inflate(LayoutInflater inflater, ViewGroup container) {
        // The container only supplies layout params; attachToRoot false leaves adding the view to
        // the caller.
        View view = inflater.inflate(R.layout.fragment_action_list, container, false);
        // id is reassigned before each lookup, so on failure it holds the missing view's id. For
        // example, if the button is found but the list is not, it keeps R.id.recycler_view and the
        // message ends with that resource's full name.
        int id = R.id.fab;
        FloatingActionButton fab = ViewBindings.findChildViewById(view, id);
        if (fab != null) {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                // The cast needs the layout's root to be a CoordinatorLayout; any other root
                // throws ClassCastException.
                return new FragmentActionListBinding((CoordinatorLayout) view, fab, recyclerView);
            }
        }
        // Reached when either lookup returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
