package unnamed;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Runnable posted after a long click to call f(true) on a floating action button. Ids 0 to 3
 * belong to ActionListFragment, FilterListsFragment, GestureFragmentHost and DetailsFragment.
 * Every other id, including 4 from SwipeFragment, takes the default branch.
 */
public final class DelayedFabShow implements Runnable {
    public final byte id;
    public final FloatingActionButton button;


    public DelayedFabShow(FloatingActionButton floatingActionButton, byte id) {
        this.id = id;
        this.button = floatingActionButton;
    }

    @Override
    public final void run() {
        FloatingActionButton floatingActionButton = this.button;
        // Every branch makes the same call; only the PROPERTIES read differs.
        switch (this.id) {
            case 0: {
                zc3[] properties = ActionListFragment.PROPERTIES;
                floatingActionButton.f(true);
                return;
            }
            case 1: {
                zc3[] properties = FilterListsFragment.PROPERTIES;
                floatingActionButton.f(true);
                return;
            }
            case 2: {
                zc3[] properties = GestureFragmentHost.PROPERTIES;
                floatingActionButton.f(true);
                return;
            }
            case 3: {
                zc3[] properties = DetailsFragment.PROPERTIES;
                floatingActionButton.f(true);
                return;
            }
            default: {
                zc3[] properties = SwipeFragment.PROPERTIES;
                floatingActionButton.f(true);
                return;
            }
        }

    }
}
