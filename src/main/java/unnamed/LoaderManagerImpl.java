/*
 * A LoaderManager tied to a lifecycle owner. At construction it fetches its PendingListViewModel
 * from the given store under a key built from the view model's class name. toString prints the
 * manager and the owner with their identity hashes.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.loader.app.LoaderManager;

public final class LoaderManagerImpl extends LoaderManager {
    public final LifecycleOwner lifecycleOwner;
    public final PendingListViewModel viewModel;

    public LoaderManagerImpl(LifecycleOwner lifecycleOwner, ViewModelStore viewModelStore) {
        this.lifecycleOwner = lifecycleOwner;
        EmptyExtras extras = EmptyExtras.INSTANCE;
        PopupMenuBuilder provider = new PopupMenuBuilder(viewModelStore, PendingListViewModel.CLEAR_TOKEN, extras);
        ClassToken kclass = ReflectionHelper.createClass(PendingListViewModel.class);
        String key = kclass.getKotlinName();
        // A class with no name cannot form the key, so construction fails instead of creating the
        // view model.
        if (key != null) {
            this.viewModel = (PendingListViewModel) provider.get(kclass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(key));
            return;
        }
        FailureHelper.fail("Local and anonymous classes can not be ViewModels");
        throw null;
    }

    @Override
    public final String toString() {
        // The output has the form LoaderManager{1a2bMainActivity{3c4d}}, with no separator between
        // the manager hash and the owner name.
        StringBuilder sb = new StringBuilder(128);
        sb.append("LoaderManager{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append("");
        LifecycleOwner owner = this.lifecycleOwner;
        String simpleName = owner.getClass().getSimpleName();
        // An empty simple name, as for anonymous classes, falls back to the full name cut after
        // its last '.' (46). For example, a.b.Outer$1 becomes Outer$1, and a name with no dot past
        // index 0 is kept whole.
        if (simpleName.length() <= 0) {
            simpleName = owner.getClass().getName();
            int lastIndexOf = simpleName.lastIndexOf(46);
            if (lastIndexOf > 0) {
                simpleName = simpleName.substring(lastIndexOf + 1);
            }
        }
        sb.append(simpleName);
        sb.append('{');
        sb.append(Integer.toHexString(System.identityHashCode(owner)));
        sb.append("}}");
        return sb.toString();
    }
}
