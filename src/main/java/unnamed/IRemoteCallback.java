/*
 * Declares a Binder interface with two calls, a version query and an event notification, each able
 * to throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteCallback extends IInterface {
    int getVersion() throws RemoteException;

    void notifyEvent(long value, Bundle extras, String first, String second) throws RemoteException;
}
