/*
 * Overrides of s62 that return fixed values: the service interface descriptor, the start action,
 * the feature array, an int constant and a binder wrapper. The constructor forwards context,
 * looper, settings and both listeners with the constant 270, and keeps options, whose apiName is
 * the only value j copies into the connection Bundle.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * Google Play services client for client-side telemetry.
 */
public final class ClientTelemetryClient extends s62 {
    public final TelemetryOptions options;

    public ClientTelemetryClient(
            Context context,
            Looper looper,
            DependencyContainer clientSettings,
            TelemetryOptions options,
            ScrollAction connectedListener,
            ScrollAction connectionFailedListener) {
        super(
                context, looper, 270, clientSettings, connectedListener, connectionFailedListener);
        this.options = options;
    }

    @Override
    public final int a() {
        return 203400000;
    }

    @Override
    public final IInterface d(IBinder service) {
        // A null binder yields null rather than a proxy.
        if (service == null) {
            return null;
        }
        // queryLocalInterface returns the in-process object when the service lives in the same
        // process; that object is reused instead of being wrapped.
        IInterface localInterface = service.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (localInterface instanceof ServiceBinderProxy) {
            return (ServiceBinderProxy) localInterface;
        }
        return new ServiceBinderProxy(service, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
    }

    @Override
    public final String n() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String o() {
        return "com.google.android.gms.common.telemetry.service.START";


    }

    @Override
    public final boolean p() {
        return true;
    }

    @Override
    public final ApiFeature[] h() {
        return PageListener.features;
    }

    @Override
    public final Bundle j() {
        TelemetryOptions options = this.options;
        // getClass() here throws NullPointerException if options is null, before any Bundle is
        // built.
        options.getClass();
        Bundle bundle = new Bundle();
        String str = options.apiName;
        // With no apiName the Bundle is returned empty.
        if (str != null) {
            bundle.putString("api", str);
        }

        return bundle;
    }
}
