/*
 * Binder proxy whose onListResult packs a list into a request parcel and sends it with
 * transactOneway.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class RemoteListProxy extends AidlProxy implements IListCallback {
    public RemoteListProxy(IBinder impl, String descriptor, byte kind) {
        super(impl, descriptor, kind);

    }

    @Override
    public final void onListResult(List list) throws RemoteException {
        Parcel parcel = this.obtainRequestParcel();
        // writeTypedList requires Parcelable elements, and the receiver must read them back with
        // the matching typed-list call.
        parcel.writeTypedList(list);
        this.transactOneway(parcel);
    }
}
