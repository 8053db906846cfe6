// Named by ViewModelFactory kind 23, which SiteFragment creates for its view model (LazyFactory(this, 3) there: a lambda
// class no file shows); members from those calls.
package unnamed;

import androidx.fragment.app.Fragment;

/** The view-model owner that ViewModelFactory kind 23 reads the store from: the site list's own fragment. */
public final class DetailScopeProvider {
    public final Fragment scope;

    public DetailScopeProvider(Fragment scope) {
        this.scope = scope;
    }
}
