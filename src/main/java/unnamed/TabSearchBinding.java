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

    public TabSearchBinding(CoordinatorLayout root, RecyclerView recyclerView, SearchView searchView) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
