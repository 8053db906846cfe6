package unnamed;

import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * InternalLogFragment's view binding: the root and the log list, as its onCreateView finds them.
 */
public final class FragmentInternalLogBinding {
    public final FrameLayout rootView;
    public final RecyclerView recyclerView;

    public FragmentInternalLogBinding(FrameLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }
}
