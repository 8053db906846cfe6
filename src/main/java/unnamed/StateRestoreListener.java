package unnamed;

import android.os.Bundle;

/**
 * Told when a dialog's saved state has been restored (ForwardingCallback hands it on to the
 * ActionDialog's pending action callback).
 */
public interface StateRestoreListener {
    void onStateRestored(Bundle savedState);
}
