package unnamed;

import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The toolbar settings screens' view binding (SettingsToolbarFragment, OrientationSettingsFragment): the root and the list, as their onCreateView finds them.
 */
public final class FragmentToolbarLayoutBinding {
    public final FrameLayout root;
    public final RecyclerView recyclerView;

    public FragmentToolbarLayoutBinding(FrameLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
