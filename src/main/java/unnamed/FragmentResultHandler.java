package unnamed;

import android.os.Bundle;

/**
 * A receiver of a result handed back as a Bundle; ResultListener takes one this way beside its
 * ResultCallback result.
 */
public interface FragmentResultHandler {
    void onBundleResult(Bundle bundle);
}
