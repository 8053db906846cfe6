/*
 * Holds the three views of the resource-list screen so the fragment reaches them as fields.
 * getRoot hands Android the constraint layout as the screen's top view.
 */
package unnamed;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** View binding of ResourceListFragment's screen: add button and resource list. */
public final class ResourceBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FloatingActionButton addButton;
    public final RecyclerView recyclerView;

    /**
     * Views are kept exactly as passed, with no checks.
     */
    public ResourceBinding(ConstraintLayout root, FloatingActionButton addButton, RecyclerView recyclerView) {
        this.root = root;
        this.addButton = addButton;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
