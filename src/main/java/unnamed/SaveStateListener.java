// Named by FragmentCallback: the hook that saves ActionListFragment's pending dialog result into the state bundle.
package unnamed;

import android.os.Bundle;

public interface SaveStateListener extends androidx.fragment.app.FragmentResultListener {
    void onSaveInstanceState(Bundle outState);

    /** Registered on the child fragment manager under "ActionManager", where the action dialogs set their result
     * (ActionListFragment.onCreate; the twins call setFragmentResultListener with that key). */
    @Override
    default void onFragmentResult(String requestKey, Bundle result) {
        onSaveInstanceState(result);
    }
}
