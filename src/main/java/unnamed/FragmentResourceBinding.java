package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * ResourceFragment's view binding: the root, the add button and the resource list, as its onCreateView finds them.
 */
public final class FragmentResourceBinding {
    public final ConstraintLayout root;
    public final FloatingActionButton fab;
    public final RecyclerView list;

    public FragmentResourceBinding(ConstraintLayout root, FloatingActionButton fab, RecyclerView list) {
        this.root = root;
        this.fab = fab;
        this.list = list;
    }
}
