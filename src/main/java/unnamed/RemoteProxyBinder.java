package unnamed;

import android.os.IBinder;

/**
 * Passes the binder, descriptor and call options straight to RemoteProxy.
 */
public final class RemoteProxyBinder extends RemoteProxy {
    public RemoteProxyBinder(IBinder remote, String interfaceDescriptor, int callOptions) {
        super(remote, interfaceDescriptor, callOptions);
    }
}
