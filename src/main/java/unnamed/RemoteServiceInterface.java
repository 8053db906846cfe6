/*
 * Adds no methods to android.os.IInterface; it only names a Binder interface type.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteServiceInterface extends IInterface {
}
