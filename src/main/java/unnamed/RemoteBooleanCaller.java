/*
 * Binder proxy that sends transaction code 7 and reads the reply's first int as a boolean, where
 * any nonzero value means true.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteBooleanCaller extends AidlProxy implements RemoteBooleanService {
    public final boolean getBoolean() throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        Parcel result = transactForResult(obtainRequestParcel, 7);
        // Read for its class initialization side effect
        int token = ParcelCodecs.token;
        boolean readInt = result.readInt() != 0;
        // The reply parcel is recycled before returning, so it must not be read after this point.
        result.recycle();
        return readInt;
    }

    public RemoteBooleanCaller(IBinder binder, String descriptor, byte b) {
        super(binder, descriptor, b);
    }
}
