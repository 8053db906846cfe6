/*
 * Five views are passed in once and kept as final fields, and the coordinator layout among them is
 * also what getRoot returns as the binding's outermost view.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import jp.prideto.berrybrowser.view.NoInterceptCoordinatorLayout;

/** View binding of BookmarkPickFragment's layout fragment_bookmark_pick: app bar, breadcrumbs, list and add button. */
public final class BookmarkPickBinding implements ViewBinding {
    public final NoInterceptCoordinatorLayout root;
    public final AppBarLayout appBar;
    public final RecyclerView breadcrumbs;
    public final FloatingActionButton fab;
    public final RecyclerView recyclerView;

    /**
     * Each view is stored as given, and nothing here checks it for null.
     */
    public BookmarkPickBinding(NoInterceptCoordinatorLayout root, AppBarLayout appBar, RecyclerView breadcrumbs,
            FloatingActionButton fab, RecyclerView recyclerView) {
        this.root = root;
        this.appBar = appBar;
        this.breadcrumbs = breadcrumbs;
        this.fab = fab;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        // Under the ViewBinding contract, this coordinator layout is the single top-level view
        // that callers attach or return.
        return root;
    }
}
