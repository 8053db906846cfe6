/*
 * Wraps a binder for client-side calls. Callers get a request parcel from obtainRequestParcel,
 * which writes the interface token first, fill it with arguments, and pass it to one of the
 * transact helpers. Every helper recycles the request parcel, whether the call succeeds or fails.
 * The helpers that return a reply parcel leave recycling it to the caller, except that they
 * recycle it themselves when a RuntimeException escapes. transactAndRead and transactQuietly pass
 * any throwable through rethrow, so they need no throws clause.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AidlProxy implements IInterface {

    public final byte type;
    public final IBinder remote;
    public final String descriptor;

    public AidlProxy(IBinder remote, String descriptor, byte type) {
        this.type = type;
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        // Both branches return the same binder, so type never changes the result.
        switch (this.type) {
            default:
                return this.remote;
            case 1:
                return this.remote;
        }
    }

    public final void transactAndRead(Parcel parcel, int i) {
        try {
            Parcel parcelObtain = Parcel.obtain();
            try {
                this.remote.transact(i, parcel, parcelObtain, 0);
                // readException rethrows any exception the remote side wrote into the reply; on
                // success the reply is recycled unread in the finally block.
                parcelObtain.readException();
            } finally {
                parcel.recycle();
                parcelObtain.recycle();
            }
        } catch (Throwable unused) {
            throw rethrow(unused);
        }
    }

    public final void transactOneway(Parcel parcel) throws RemoteException {
        try {
            // Code 2 with flag 1 (IBinder.FLAG_ONEWAY) sends without waiting, so no reply parcel
            // is passed.
            this.remote.transact(2, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    public final Parcel transactForResult(Parcel parcel, int i) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, parcelObtain, 0);
            parcelObtain.readException();
            // The caller owns the returned reply and must recycle it after reading.
            return parcelObtain;
        } catch (RuntimeException e) {
            parcelObtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    public final Parcel transactQuietly(Parcel parcel, int i) {
        try {
            Parcel parcelObtain = Parcel.obtain();
            try {
                this.remote.transact(i, parcel, parcelObtain, 0);
                parcelObtain.readException();
                return parcelObtain;
            } catch (RuntimeException e) {
                parcelObtain.recycle();
                throw e;
            } finally {
                parcel.recycle();
            }
        } catch (Throwable unused) {
            throw rethrow(unused);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The unchecked cast to T is erased, so the original throwable propagates unchanged, even
        // a checked one; the RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) th;
    }

    public final Parcel obtainRequestParcel() {
        Parcel parcelObtain;
        switch (type) {
            default:
            case 1:
                parcelObtain = Parcel.obtain();
                break;
        }
        // The token goes in before any argument, so the receiving side can check it before it
        // reads the rest.
        parcelObtain.writeInterfaceToken(descriptor);
        return parcelObtain;
    }

}
