/*
 * Observer that passes each fragment attach event on to the parent fragment's own
 * onAttachFragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentAttachListener implements FragmentAttachObserver {
    public final Fragment parent;

    public FragmentAttachListener(Fragment fragment) {
        this.parent = fragment;
    }

    @Override
    public final void onAttachFragment(Fragment fragment) {
        this.parent.onAttachFragment(fragment);
    }
}
