/*
 * Binder interface exposing a single callback that may fail with RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallback extends IInterface {
    void invokeCallback() throws RemoteException;
}
