package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * MenuListFragment's list scroll listener (kind 3, as PatternFragment's RecyclerScrollListener kind 3): scrolling down
 * hides the add button, scrolling up shows it again.
 */
public final class ListItemDecoration extends RecyclerView.OnScrollListener {
    public final int kind;
    public final MenuListFragment fragment;

    public ListItemDecoration(int kind, MenuListFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        FloatingActionButton button = fragment.getBinding7().addButton;
        if (dy > 0) {
            button.hide();
        } else if (dy < 0) {
            button.show();
        }
    }
}
