/*
 * Binds the fab_list layout, exposing its root ConstraintLayout, floating action button and
 * RecyclerView. Callers go through inflate, which inflates the layout, finds both child views by
 * id and only then builds the binding. The constructor just stores the views, each one also under
 * a second field name.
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

public final class FabListBinding implements ViewBinding {
    public final FloatingActionButton fab;
    public final RecyclerView list;
    public final ConstraintLayout rootLayout;
    // The same views under the names BlockListFragment reads them by.
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;

    public FabListBinding(ConstraintLayout rootLayout, FloatingActionButton fab, RecyclerView list) {
        this.rootLayout = rootLayout;
        this.fab = fab;
        this.list = list;
        this.root = rootLayout;
        this.recyclerView = list;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    public static FabListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout params, and the caller must add
        // the returned root to a parent itself.
        View rootView = inflater.inflate(R.layout.fab_list, parent, false);
        // i tracks the id being looked up, so the error below names the first view that was not
        // found: fab if both are missing, otherwise list.
        int i = R.id.fab;
        FloatingActionButton fab = (FloatingActionButton) ViewFinder.findChildViewById(rootView, R.id.fab);
        if (fab != null) {
            i = R.id.list;
            RecyclerView list = (RecyclerView) ViewFinder.findChildViewById(rootView, R.id.list);
            if (list != null) {
                // The cast requires the layout's root element to be a ConstraintLayout.
                return new FabListBinding((ConstraintLayout) rootView, fab, list);
            }
        }
        ErrorUtils.raise("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        return null;
    }
}
