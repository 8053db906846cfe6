/*
 * Holds the bookmark picker's views as its caller passes them, each stored unchanged with no
 * lookup or null check. Field for field it matches the bookmark list binding, except that the item
 * recycler is named list.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import jp.prideto.berrybrowser.view.NoInterceptCoordinatorLayout;

/** View binding of the bookmark picker screen: app bar, folder breadcrumbs, list and action button. */
public final class FragmentBookmarkPickBinding implements ViewBinding {
    public final NoInterceptCoordinatorLayout root;
    public final AppBarLayout appBar;
    public final RecyclerView breadcrumbs;
    public final ExtendedFloatingActionButton fab;
    public final RecyclerView list;

    public FragmentBookmarkPickBinding(NoInterceptCoordinatorLayout root, AppBarLayout appBar, RecyclerView breadcrumbs,
            ExtendedFloatingActionButton fab, RecyclerView list) {
        this.root = root;
        this.appBar = appBar;
        this.breadcrumbs = breadcrumbs;
        this.fab = fab;
        this.list = list;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
