/*
 * Creates property delegates that tie a fragment to a KClass. Page and tab delegates differ only
 * in the trailing byte flag, 1 versus 0, while createBinder also passes an extra object. Each
 * method rejects a null fragment through checkNotNullParameter before anything is constructed.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentFactory implements FragmentProvider {
    public final PropertyDelegate createPageFragment(androidx.fragment.app.Fragment fragmentActivity,
            KClass viewModelStore) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragment");
        return new PropertyDelegate(fragmentActivity, viewModelStore, (byte) 1);
    }

    public final PropertyDelegate createTabFragment(androidx.fragment.app.Fragment fragmentActivity, KClass viewModelStore) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragment");
        return new PropertyDelegate(fragmentActivity, viewModelStore, (byte) 0);
    }

    public final ArgumentProperty createBinder(androidx.fragment.app.Fragment fragmentActivity, KClass viewModelStore, Object obj) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragment");
        // obj is handed to ArgumentProperty as given.
        return new ArgumentProperty(fragmentActivity, viewModelStore, obj, (byte) 1);
    }
}
