package unnamed;

import android.os.Bundle;

/**
 * A receiver of a result handed back as a Bundle; ResultListener takes one this way beside its
 * ResultCallback result.
 */
public interface FragmentResultHandler extends androidx.fragment.app.FragmentResultListener {
    void onBundleResult(Bundle bundle);

    /** Registered on the child fragment manager under "ActionManager", where the action dialogs set their result
     * (SwipeActionFragment.onCreate; the twins call setFragmentResultListener with that key). */
    @Override
    default void onFragmentResult(String requestKey, Bundle result) {
        onBundleResult(result);
    }
}
