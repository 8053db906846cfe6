/*
 * Builds another group of Koin beans. invoke picks the branch by kind, pulls each constructor
 * argument from the scope by type and returns the result. Most branches make a new object; kind 21
 * instead returns a platform service. Types asked for here, such as the AppComponents in kind 22,
 * come from other definitions, so those must be registered wherever this factory is used.
 */
package unnamed;

import android.app.LocaleManager;
import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition lambda of the Java start path (BrowserModuleInstaller): one class serves many
 * definitions; kind picks the bean that the module's BeanDefinition line pairs with it, and each
 * branch takes what that bean's constructor needs from the scope.
 */
public final class FactoryDefinitionD extends LambdaBase implements Function2 {
    /**
     * Fixed for each definition; only the kinds with a case below resolve.
     */
    public final int kind;

    public FactoryDefinitionD(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    private static Object get(Scope scope, Class type) {
        return scope.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        ParametersHolder params = (ParametersHolder) p2;
        // Cases are out of numeric order, which does not matter because the switch matches by
        // value.
        switch (this.kind) {
            case 13:
                return new CustomTabs();
            case 16:
                // BrowserModuleInstaller's SettingsProvider bean (CrashMetadataReporter reads it as SettingsProviderImpl).
                return new SettingsProviderImpl((Context) get(scope, Context.class));
            // ExportRequestImpl is returned with all five database fields unset, so they are null.
            case 14:
                return new ExportRequestImpl();
            case 15:
                return new ApiClient();
            case 18:
                return new ComponentRegistry();
            case 19:
                return new ExtrasHolder();
            case 20:
                return new RemoteSiteRepository((HistoryRepository) get(scope, HistoryRepository.class), (SiteSearchApi) get(scope, SiteSearchApi.class));
            case 22:
                // AppComponents here is the type that kind 17 constructs, so this bean resolves
                // only where that definition is also present.
                return new ApplicationInitializer((EventSink) get(scope, EventSink.class), (MetadataReporter) get(scope, MetadataReporter.class), (AppComponents) get(scope, AppComponents.class), (Installable) get(scope, Installable.class), (ShortcutRepository) get(scope, ShortcutRepository.class));
            case 23:
                return new ThemeManager();
            case 24:
                return new ResolvedComponent((EventSink) get(scope, EventSink.class), (StoreController) get(scope, StoreController.class));
            case 25:
                return new ResolvedComponentSource();
            case 26:
                return new ComponentResolver();
            case 21:
                // Not a new object: Context.getSystemService returns the platform's LocaleManager,
                // and it may return null where that service does not exist.
                return ((Context) get(scope, Context.class)).getSystemService(LocaleManager.class);
            case 17:
                // Thirteen scope lookups run in constructor order; the first type with no
                // definition stops the build.
                return new AppComponents((Context) get(scope, Context.class), (EventSink) get(scope, EventSink.class), (HistoryRepository) get(scope, HistoryRepository.class), (Clock) get(scope, Clock.class), (DownloadsDao) get(scope, DownloadsDao.class), (SettingsLoader) get(scope, SettingsLoader.class), (CookieRepositoryApi) get(scope, CookieRepositoryApi.class), (CookieSource) get(scope, CookieSource.class), (Uploader) get(scope, Uploader.class), (Logger3) get(scope, Logger3.class), (PagedListLoader) get(scope, PagedListLoader.class), (StoreHandle) get(scope, StoreHandle.class), (ConfigReader) get(scope, ConfigReader.class));
            case 27:
                return new SyncCoordinator((AppConfig) get(scope, AppConfig.class), (SessionStore) get(scope, SessionStore.class), (CacheStore) get(scope, CacheStore.class), (NetworkClient) get(scope, NetworkClient.class), (StorageManager) get(scope, StorageManager.class), (AnalyticsTracker) get(scope, AnalyticsTracker.class), (PreferenceStore) get(scope, PreferenceStore.class), (EventLogger) get(scope, EventLogger.class));
            default:
                // Kinds outside the cases fail with an IllegalStateException naming the kind.
                throw new IllegalStateException("no definition for kind " + this.kind);
        }
    }
}
