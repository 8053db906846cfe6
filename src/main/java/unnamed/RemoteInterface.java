/*
 * Binder-facing interface that adds nothing beyond what IInterface declares.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteInterface extends IInterface {
}
