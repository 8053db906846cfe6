package unnamed;

import android.os.IBinder;

/**
 * Passes the binder, descriptor and call options straight to AidlProxy.
 */
public final class RemoteProxyBinder extends AidlProxy {
    public RemoteProxyBinder(IBinder remote, String interfaceDescriptor, int callOptions) {
        super(remote, interfaceDescriptor, (byte) callOptions);
    }
}
