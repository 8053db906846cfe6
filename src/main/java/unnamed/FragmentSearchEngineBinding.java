package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * SearchEngineFragment's view binding: the root, the add button and the engine list, as its
 * onCreateView finds them.
 */
public final class FragmentSearchEngineBinding {
    public final ConstraintLayout root;
    public final FloatingActionButton floatingActionButton;
    public final RecyclerView recyclerView;

    public FragmentSearchEngineBinding(ConstraintLayout root, FloatingActionButton floatingActionButton, RecyclerView recyclerView) {
        this.root = root;
        this.floatingActionButton = floatingActionButton;
        this.recyclerView = recyclerView;
    }
}
