package unnamed;

import kotlin.reflect.KClass;

public final class FragmentFactory implements FragmentProvider {
    public final PropertyDelegate createPageFragment(androidx.fragment.app.Fragment fragmentActivity,
            KClass viewModelStore) {
        xi2.S(fragmentActivity, "fragment");
        // Differs from createTabFragment only in the last argument, 1 here versus 0.
        return new PropertyDelegate(fragmentActivity, viewModelStore, (byte) 1);
    }

    public final PropertyDelegate createTabFragment(androidx.fragment.app.Fragment fragmentActivity, KClass viewModelStore) {
        xi2.S(fragmentActivity, "fragment");
        return new PropertyDelegate(fragmentActivity, viewModelStore, (byte) 0);
    }

    public final ArgumentProperty createBinder(androidx.fragment.app.Fragment fragmentActivity, KClass viewModelStore, Object obj) {
        xi2.S(fragmentActivity, "fragment");
        // obj is handed to ArgumentProperty as given.
        return new ArgumentProperty(fragmentActivity, viewModelStore, obj, (byte) 1);
    }
}
