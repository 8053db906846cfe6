package unnamed;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * HistoryFragment's view binding: the root, the extended button and the history list, as its onCreateView finds them.
 */
public final class FragmentHistoryBinding {
    public final CoordinatorLayout root;
    public final ExtendedFloatingActionButton fab;
    public final RecyclerView recyclerView;

    public FragmentHistoryBinding(CoordinatorLayout root, ExtendedFloatingActionButton fab, RecyclerView recyclerView) {
        this.root = root;
        this.fab = fab;
        this.recyclerView = recyclerView;
    }

    /** The history list under the name AdapterCoroutine reads. */
    public RecyclerView getList() {
        return recyclerView;
    }
}
