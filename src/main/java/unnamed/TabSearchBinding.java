package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.search.SearchView;

/** The view binding of layout fragment_tab_search (TabDialogFragment): its list and search view. */
public final class TabSearchBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final RecyclerView recyclerView;
    public final SearchView searchView;
    /** TabSearchFragment's names: list = recyclerView; its back and clear buttons (null in the three-view shape). */
    public final RecyclerView list;
    public final View backButton;
    public final View clearButton;

    public TabSearchBinding(CoordinatorLayout root, RecyclerView recyclerView, SearchView searchView) {
        this(root, null, recyclerView, null, searchView);
    }

    /** TabSearchFragment's shape: the views in the order it looks them up. */
    public TabSearchBinding(CoordinatorLayout root, View backButton, RecyclerView list, View clearButton, SearchView searchView) {
        this.root = root;
        this.recyclerView = list;
        this.searchView = searchView;
        this.list = list;
        this.backButton = backButton;
        this.clearButton = clearButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
