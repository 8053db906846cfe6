package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * FilterListsFragment's view binding: the root, the add button, the filter list and the included item view (a BindingHolder of kind 8), as its onCreateView finds them.
 */
public final class FragmentFilterListsBinding {
    public final ConstraintLayout root;
    public final FloatingActionButton fab;
    public final RecyclerView recycler;
    public final ItemBinding item;
    /** The header row under the name DialogClickListener reads. */
    public final ItemBinding header;

    public FragmentFilterListsBinding(ConstraintLayout root, FloatingActionButton fab, RecyclerView recycler, ItemBinding item) {
        this.root = root;
        this.fab = fab;
        this.recycler = recycler;
        this.item = item;
        this.header = item;
    }
}
