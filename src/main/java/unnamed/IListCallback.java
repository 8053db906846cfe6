/*
 * A binder interface whose single callback receives a list and may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IListCallback extends IInterface {

    void onListResult(List items) throws RemoteException;

}
