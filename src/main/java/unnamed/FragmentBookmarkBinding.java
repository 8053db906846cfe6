/*
 * Holds the bookmark list screen's coordinator root, app bar, breadcrumb recycler, extended action
 * button and item recycler exactly as the caller passes them. No lookup or null check happens
 * here, so the caller must supply every view.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import jp.prideto.berrybrowser.view.NoInterceptCoordinatorLayout;

/** View binding of the bookmark list (layout/fragment_bookmark), as BookmarkFragment.onCreateView builds it. */
public final class FragmentBookmarkBinding implements ViewBinding {
    public final NoInterceptCoordinatorLayout root;
    public final AppBarLayout appBar;
    public final RecyclerView breadcrumbs;
    public final ExtendedFloatingActionButton fab;
    public final RecyclerView recyclerView;

    public FragmentBookmarkBinding(NoInterceptCoordinatorLayout root, AppBarLayout appBar, RecyclerView breadcrumbs,
            ExtendedFloatingActionButton fab, RecyclerView recyclerView) {
        this.root = root;
        this.appBar = appBar;
        this.breadcrumbs = breadcrumbs;
        this.fab = fab;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
