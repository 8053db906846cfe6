/*
 * Client whose static block builds two TabManagerBridge API descriptors, one named
 * ClientNotification.API and one ClientTelemetry.API. Each descriptor gets its own CallbackFactory
 * and RuleSorter. execute wraps a request in a RequestCallback and fills a ViewBindingDelegate
 * builder with the default text-reader option and enabled set to false. It then enqueues a
 * delegate built from that builder.
 */
package unnamed;

import android.content.Context;

public final class NotificationClient extends BaseClient {
    public static final TabManagerBridge NOTIFICATION_API;
    public static final TabManagerBridge TELEMETRY_API;

    static {
        RuleSorter sorter = new RuleSorter(20);
        CallbackFactory factory = new CallbackFactory(2);
        NOTIFICATION_API = new TabManagerBridge("ClientNotification.API", factory, sorter);
        RuleSorter sorter2 = new RuleSorter(20);
        CallbackFactory factory2 = new CallbackFactory(3);
        TELEMETRY_API = new TabManagerBridge("ClientTelemetry.API", factory2, sorter2);
    }

    public NotificationClient(Context context, TabManagerBridge api, Options options, Callbacks callbacks) {
        super(context, api, options, callbacks);
    }

    public ClientResult execute(ClientRequest request) {
        ViewBindingDelegate builder = new ViewBindingDelegate();
        builder.options = new Option[]{TextReaders.DEFAULT};
        builder.enabled = false;
        builder.callback = new RequestCallback(4, request);
        // The builder is passed together with its own options and flag to construct the delegate
        // that is enqueued.
        return enqueue(new ViewBindingDelegate(builder, (Option[]) builder.options, builder.enabled));
    }
}
