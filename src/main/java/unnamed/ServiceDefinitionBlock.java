/*
 * One creator class serves many Koin definitions: Koin calls h with the requesting scope and the
 * definition parameters, the stored kind picks which constructor runs, and each constructor
 * argument is fetched from that same scope before the bean is built. Every call builds a new
 * instance.
 */
package unnamed;

import android.content.Context;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The Koin definitions of DispatchFunction's last module branch (kinds 1 to 14): each builds its
 * bean from the constructor, resolving the arguments from the scope by parameter type; nullable
 * arguments resolve to null when nothing is registered for them.
 */
public final class ServiceDefinitionBlock extends AbstractCreator implements fl2 {
    /**
     * Fixed at construction and read only by h's switch, so kinds outside 1 to 13 all reach the
     * default branch.
     */
    public final int kind;

    public ServiceDefinitionBlock(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    /**
     * Koin's Scope.get throws when no definition matches, so one missing required binding fails
     * the whole bean build.
     */
    private static Object get(Scope scope, Class type) {
        return scope.get(ClassResolver.resolveClass(type), null, null);
    }

    /**
     * Returns null instead of throwing, for the constructor arguments that may be absent.
     */
    private static Object getOrNull(Scope scope, Class type) {
        return scope.getOrNull(ClassResolver.resolveClass(type), null, null);
    }

    @Override // unnamed.fl2
    public final Object h(Object scopeArg, Object parametersHolder) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder parameters = (ParametersHolder) parametersHolder;
        switch (this.kind) {
            case 1:
                return new ProfileStore();
            case 2:
                return new ScriptEngine();
            case 3:
                return new DefaultIntentFactory();
            case 4:
                // Arguments resolve left to right, six required and seven that may be null; a
                // missing required one, such as UpdateScheduler, throws after the earlier lookups
                // have already run.
                return new AdBlockSetup((Context) get(scope, Context.class), (EventBus) get(scope, EventBus.class), (SiteSettingsCoordinator) get(scope, SiteSettingsCoordinator.class), (QueryHistoryRepository) get(scope, QueryHistoryRepository.class), (DownloadsDao) get(scope, DownloadsDao.class), (FilterListStore) getOrNull(scope, FilterListStore.class), (FilterUpdater) getOrNull(scope, FilterUpdater.class), (UpdateScheduler) get(scope, UpdateScheduler.class), (FilterDownloader) getOrNull(scope, FilterDownloader.class), (Notifier) getOrNull(scope, Notifier.class), (TimeProvider) getOrNull(scope, TimeProvider.class), (Disposable) getOrNull(scope, Disposable.class), (NetworkMonitor) getOrNull(scope, NetworkMonitor.class));
            case 5:
                return new TabStateStore2();
            case 6:
                return new ImageLoader();
            case 7:
                return new BrowserSettings2((PreferenceStore) get(scope, PreferenceStore.class));
            case 8:
                return new DomainRules();
            case 9:
                return new ShortcutStore();
            case 10:
                return new DataHolder2((HistoryRepository) get(scope, HistoryRepository.class), (BookmarkRepository) get(scope, BookmarkRepository.class));
            case 11:
                return new DependencyResolution();
            case 12:
                return new ConfigHolder4((ConfigDelegate) get(scope, ConfigDelegate.class));
            case 13:
                return new TelemetryClient((FaviconRepository) get(scope, FaviconRepository.class));
            // Takes kind 14 and also any unexpected kind, so a wrong kind yields a CacheManager
            // rather than an error.
            default:
                return new CacheManager();
        }
    }
}
