package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class RemoteListProxy extends RemoteProxy implements IListCallback {
    public RemoteListProxy(IBinder impl, String descriptor, int kind) {
        super(impl, descriptor, kind);

    }

    @Override
    public final void onListChanged(List list) throws RemoteException {
        // Sent one-way, so the call returns without waiting and no reply is read.
        Parcel parcel = this.obtainParcel();
        parcel.writeTypedList(list);
        this.transactOneway(parcel);
    }
}
