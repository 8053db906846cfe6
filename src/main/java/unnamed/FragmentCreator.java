package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.reflect.KClass;

/**
 * Makes the property delegates fragments read their listener and arguments through (FragmentFactory
 * is the one the container hands out).
 */
public interface FragmentCreator {
    PropertyDelegate createPageFragment(Fragment fragment, KClass type);

    PropertyDelegate createTabFragment(Fragment fragment, KClass type);

    /** A delegate over the fragment's argument of the given type, with the default value when none is set. */
    ArgumentProperty createBinder(Fragment fragment, KClass type, Object defaultValue);
}
