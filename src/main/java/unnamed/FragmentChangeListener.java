package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Fragment lifecycle callbacks that report each fragment that comes to the front (resumed) of the
 * manager they are registered with.
 */
public abstract class FragmentChangeListener extends FragmentManager.FragmentLifecycleCallbacks {
    public abstract void onFragmentChanged(Fragment fragment);

    @Override
    public void onFragmentResumed(FragmentManager fragmentManager, Fragment fragment) {
        onFragmentChanged(fragment);
    }
}
