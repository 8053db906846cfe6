/*
 * A Binder client proxy. transact sends a parcel under a code, rethrows any exception the remote
 * side wrote into the reply, and returns the reply for the caller to read and recycle.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteProxy implements RemoteService, IInterface {
	public final IBinder remote;

	public RemoteProxy(IBinder remote) {
		this.remote = remote;
	}

	public final Parcel transact(Parcel data, int code) throws RemoteException {
		Parcel reply = Parcel.obtain();
		try {
			remote.transact(code, data, reply, 0);
			reply.readException();
			return reply;
		} catch (RuntimeException runtimeException) {
			reply.recycle();
			throw runtimeException;
		} finally {
			// The data parcel is recycled on every path, so callers must not reuse it.
			data.recycle();
		}
	}

	@Override
	public final IBinder asBinder() {
		return remote;
	}
}
