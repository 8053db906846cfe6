package unnamed;

import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * SpeedDialFragment's view binding: the root, the add button, the action buttons' container and the dial list, as its onCreateView finds them.
 */
public final class FragmentSpeedDialBinding {
    public final ConstraintLayout root;
    public final FloatingActionButton fab;
    public final LinearLayout actionContainer;
    public final RecyclerView recyclerView;
    /** fab under the name SpeedDialFragment's action-menu toggle (DispatchClickListener kind 25) sets the animated icon on. */
    public final FloatingActionButton icon;

    public FragmentSpeedDialBinding(ConstraintLayout root, FloatingActionButton fab, LinearLayout actionContainer, RecyclerView recyclerView) {
        this.root = root;
        this.fab = fab;
        this.actionContainer = actionContainer;
        this.recyclerView = recyclerView;
        this.icon = fab;
    }
}
