/*
 * Passes its binder, string and byte unchanged to AidlProxy and adds nothing else.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderProxy extends AidlProxy {
    public RemoteBinderProxy(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
