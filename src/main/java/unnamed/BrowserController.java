// Named by the Java start path's Koin modules (ServiceDefinitions kind 13); members from that definition. AppModules
// indexes this bean under HistoryStore too (ModuleTypeFilter 6), so it is one: its event bus is the store's sink.
package unnamed;

import android.content.Context;

public class BrowserController extends HistoryStore {
    public final Context context;
    public final ConnectivityChecker checker;
    public final EventBus eventBus;
    public final ProxyConfig proxyConfig;
    public final FileDirectoryProvider provider;

    public BrowserController(Context context, ConnectivityChecker checker, EventBus eventBus, ProxyConfig proxyConfig, FileDirectoryProvider provider) {
        super(eventBus);
        this.context = context;
        this.checker = checker;
        this.eventBus = eventBus;
        this.proxyConfig = proxyConfig;
        this.provider = provider;
    }
}
