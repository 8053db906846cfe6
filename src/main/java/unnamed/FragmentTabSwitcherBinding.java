package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout fragment_tab_switcher (0x7f0c01df), TabSwitcherDialog2's view: the tab list
 * between a top and a bottom bar container (the bars go to one of them by toolbar position), a
 * background, a drag handle and a scrim.
 */
public final class FragmentTabSwitcherBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View background;
    public final FrameLayout bottomContainer;
    public final View dragHandle;
    public final RecyclerView recyclerView;
    public final View scrim;
    public final FrameLayout topContainer;

    public FragmentTabSwitcherBinding(ConstraintLayout root, View background, FrameLayout bottomContainer, View dragHandle,
            RecyclerView recyclerView, View scrim, FrameLayout topContainer) {
        this.root = root;
        this.background = background;
        this.bottomContainer = bottomContainer;
        this.dragHandle = dragHandle;
        this.recyclerView = recyclerView;
        this.scrim = scrim;
        this.topContainer = topContainer;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
