/*
 * Base for a local Binder service that checks incoming calls and hands them to handleTransaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteBinderStub extends Binder implements IInterface
{
    /**
     * attachInterface lets queryLocalInterface return this object for the descriptor, so
     * in-process callers skip parceling.
     */
    public RemoteBinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    public abstract boolean handleTransaction(int code, Parcel data, Parcel reply) throws RemoteException;

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handleSuperTransaction = false;
        // Codes above 16777215, the last user call code, go to Binder's own handling first. User
        // codes must carry this interface's descriptor, or enforceInterface throws.
        if (code > 16777215) {
            handleSuperTransaction = super.onTransact(code, data, reply, flags);
        }
        else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        // Any call that Binder's handling did not claim falls through to the subclass.
        return (handleSuperTransaction) ? true : handleTransaction(code, data, reply);
    }
}
