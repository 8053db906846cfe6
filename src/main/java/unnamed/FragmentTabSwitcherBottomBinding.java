package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout fragment_tab_switcher_bottom (0x7f0c01e0), TabSwitcherDialog's sheet: the tab
 * list, the app bar background and the two containers that take the action and selection bars
 * (which one depends on the toolbar position).
 */
public final class FragmentTabSwitcherBottomBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View appBarContainer;
    public final FrameLayout container;
    public final RecyclerView listRecycler;
    public final FrameLayout mainToolbarContainer;

    public FragmentTabSwitcherBottomBinding(ConstraintLayout root, View appBarContainer, FrameLayout container,
            RecyclerView listRecycler, FrameLayout mainToolbarContainer) {
        this.root = root;
        this.appBarContainer = appBarContainer;
        this.container = container;
        this.listRecycler = listRecycler;
        this.mainToolbarContainer = mainToolbarContainer;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
