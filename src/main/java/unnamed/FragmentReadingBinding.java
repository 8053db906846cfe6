package unnamed;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * ReadingListFragment's view binding: the root, the extended add button and the reading list, as its onCreateView finds them.
 */
public final class FragmentReadingBinding {
    public final CoordinatorLayout root;
    public final ExtendedFloatingActionButton fab;
    public final RecyclerView recyclerView;

    public FragmentReadingBinding(CoordinatorLayout root, ExtendedFloatingActionButton fab, RecyclerView recyclerView) {
        this.root = root;
        this.fab = fab;
        this.recyclerView = recyclerView;
    }
}
