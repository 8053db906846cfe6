// Named by the Java start path's Koin modules (ServiceDefinitions kind 13); members from that definition.
package unnamed;

import android.content.Context;

public class BrowserController {
    public final Context context;
    public final ConnectivityChecker checker;
    public final EventBus eventBus;
    public final ProxyConfig proxyConfig;
    public final FileDirectoryProvider provider;

    public BrowserController(Context context, ConnectivityChecker checker, EventBus eventBus, ProxyConfig proxyConfig, FileDirectoryProvider provider) {
        this.context = context;
        this.checker = checker;
        this.eventBus = eventBus;
        this.proxyConfig = proxyConfig;
        this.provider = provider;
    }
}
