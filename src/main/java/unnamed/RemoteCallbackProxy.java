/*
 * Sends a callback across a binder: writeCallback takes a parcel from e, writes the callback into
 * it with g86.b and passes it to J.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteCallbackProxy extends j46 implements lb6 {
    @Override
    public final void writeCallback(xj6 callback) throws RemoteException {
        Parcel parcel = e();
        g86.b(parcel, callback);
        J(parcel);
    }

    public RemoteCallbackProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
