/*
 * Binder client for a remote service broker. getService packs the broker interface token, the
 * callback binder, a present-marker and the request into a parcel. It then sends transaction code
 * 46 and rethrows any exception the remote side reported.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class ServiceBrokerProxy implements IInterface {
    public final IBinder remote;

    public ServiceBrokerProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    public final void getService(BrokerCallbacks callback, ServiceRequest request) {
        try {
            Parcel obtain = Parcel.obtain();
            Parcel obtain2 = Parcel.obtain();
            try {
                obtain.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                obtain.writeStrongBinder(callback);
                // The 1 marks that a non-null request object follows, which the receiving side
                // reads before unpacking it.
                obtain.writeInt(1);
                ServiceRequestWriter.write(request, obtain, 0);
                this.remote.transact(46, obtain, obtain2, 0);
                // readException rethrows an exception written into the reply by the remote side,
                // so a remote failure surfaces here.
                obtain2.readException();
            } finally {
                // Both parcels are recycled even when the transaction or the reply check throws.
                obtain2.recycle();
                obtain.recycle();
            }
        } catch (Throwable th) {
            // sneakyThrow rethrows the original Throwable, including a checked RemoteException,
            // without wrapping it or declaring it.
            throw sneakyThrow(th);
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
