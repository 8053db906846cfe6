/*
 * Contract for writing one string value into a given Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface BundleWriter {
    void putString(Bundle bundle, String value);
}
