package unnamed;

import android.os.Bundle;

/**
 * A receiver of a result bundle handed back by a child dialog; DelegatingCallback passes it to
 * ActionDialogFragment's pending listener.
 */
public interface StateSaver extends androidx.fragment.app.FragmentResultListener {
    void saveState(Bundle bundle);

    /** Registered on the child fragment manager under "ActionManager", where ActionDialogFragment sets its result. */
    @Override
    default void onFragmentResult(String requestKey, Bundle result) {
        saveState(result);
    }
}
