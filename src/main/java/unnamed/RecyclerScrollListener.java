package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The list's scroll listener of the screens with an add button (kind 2 SpeedDialFragment, 3
 * PatternFragment): scrolling down hides the button, scrolling up shows it again.
 */
public final class RecyclerScrollListener extends RecyclerViewScrollListener {
    public final Object fragment;
    public final byte kind;

    public RecyclerScrollListener(Object fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        FloatingActionButton fab = kind == 2 ? ((SpeedDialFragment) fragment).getBinding5().fab : ((PatternFragment) fragment).getBinding().fab;
        if (dy > 0) {
            fab.hide();
        } else if (dy < 0) {
            fab.show();
        }
    }
}
