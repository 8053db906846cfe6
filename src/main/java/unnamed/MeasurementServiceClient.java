/*
 * Client for the Google Play services measurement service. It supplies the minimum APK version,
 * the service descriptor and the start action, and turns a bound IBinder into a service interface.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class MeasurementServiceClient extends RemoteServiceClient {
    @Override // unnamed.RemoteServiceClient
    public final int getMinApkVersion() {
        return 12451000;
    }

    public MeasurementServiceClient(Context context, Looper looper, ClientSupervisor supervisor, ApiAvailability availability, int i, Callback callback, ConnectionFailedListener failedListener, String str) {
        super(context, looper, supervisor, availability, i, callback, failedListener, str);
    }

    @Override // unnamed.RemoteServiceClient
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields no interface.
        if (iBinder == null) {
            return null;
        }
        // If the binder holds a local object for this descriptor and that object is a
        // ServiceClient, it is returned as is. Every other case wraps the binder in a
        // MeasurementServiceProxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
        if (queryLocalInterface instanceof ServiceClient) {
            return (ServiceClient) queryLocalInterface;
        }
        return new MeasurementServiceProxy(iBinder);
    }

    @Override // unnamed.RemoteServiceClient
    public final String getServiceDescriptor() {
        // Must stay identical to the descriptor queried in createServiceInterface, or the
        // local-object lookup will not match.
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override // unnamed.RemoteServiceClient
    public final String getStartServiceAction() {
        return "com.google.android.gms.measurement.START";
    }
}
