package unnamed;

import android.os.Bundle;

/**
 * Told when a dialog's saved state has been restored (ForwardingCallback hands it on to the
 * ActionDialog's pending action callback).
 */
public interface StateRestoreListener extends androidx.fragment.app.FragmentResultListener {
    void onStateRestored(Bundle savedState);

    /** Registered on the child fragment manager under "ActionManager", where the action dialogs set their result
     * (ActionDialog.onCreate; the twins call setFragmentResultListener with that key). */
    @Override
    default void onFragmentResult(String requestKey, Bundle result) {
        onStateRestored(result);
    }
}
