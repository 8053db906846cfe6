/*
 * The static API descriptor, built once when the class loads, names the client telemetry API
 * together with its key token and client factory. sendTelemetry wraps the data in a
 * RemoteCallAdapter, requires the client-telemetry feature, and passes the built call to runTask
 * with 2, returning that pending task.
 */
package unnamed;

import android.content.Context;

public final class TelemetryClient2 extends ApiClient {
    public static final ApiDescriptor API;

    static {
        ClientFactory clientFactory = new ClientFactory((byte) 20);
        ApiKeyToken keyToken = new ApiKeyToken((byte) 2);
        API = new ApiDescriptor("ClientTelemetry.API", keyToken, clientFactory);
    }

    public final PendingTask sendTelemetry(TelemetryData data) {
        ValueBuilder builder = ValueBuilder.create();
        builder.content = new ApiFeature[]{TelemetryFeatures.clientTelemetry};
        builder.enabled = false;
        builder.callback = new RemoteCallAdapter(data, (byte) 14);
        return runTask(2, builder.build());
    }

    public TelemetryClient2(Context context, ApiDescriptor api, ApiOptions options, ApiSettings settings) {
        super(context, api, options, settings);
    }
}
