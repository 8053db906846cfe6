/*
 * Runnable that shows a floating action button again. LongClickDispatcher2 hides a screen's button
 * on long press and posts this with a two-second delay. It passes ids 0 to 4 for
 * ActionListFragment, FilterListsFragment, GestureFragmentHost, DetailsFragment and SwipeFragment.
 */
package unnamed;

import kotlin.reflect.KProperty;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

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
        // Every branch ends in the same show() call on the stored button; id 4 and any other value
        // outside 0 to 3 take the default branch.
        switch (this.id) {
            case 0: {
                KProperty[] properties = ActionListFragment.PROPERTIES;
                floatingActionButton.show();
                return;
            }
            case 1: {
                KProperty[] properties = FilterListsFragment.PROPERTIES;
                floatingActionButton.show();
                return;
            }
            case 2: {
                KProperty[] properties = GestureFragmentHost.PROPERTIES;
                floatingActionButton.show();
                return;
            }
            case 3: {
                KProperty[] properties = DetailsFragment.delegatedProperties;
                floatingActionButton.show();
                return;
            }
            default: {
                KProperty[] properties = SwipeFragment.propertyDelegates;
                floatingActionButton.show();
                return;
            }
        }

    }
}
