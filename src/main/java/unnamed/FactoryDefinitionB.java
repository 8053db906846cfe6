/*
 * Builds the beans of one group of Koin definitions. invoke switches on the kind fixed at
 * construction, resolves each constructor argument from the scope by its type, and returns the
 * object. Beans depend on one another only through those scope lookups, so a branch resolves only
 * where definitions for every type it asks for are also registered. Whether a branch runs once or
 * on every request depends on how the module registered it.
 */
package unnamed;

import android.content.Context;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import jp.prideto.berrybrowser.download.db.DownloadsDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition lambda of the Java start path (BrowserModuleInstaller): one class serves many
 * definitions; kind picks the bean that the module's BeanDefinition line pairs with it, and each
 * branch takes what that bean's constructor needs from the scope.
 */
public final class FactoryDefinitionB extends LambdaBase implements Function2 {
    /**
     * Set by the module for each definition; it must match one of the cases below.
     */
    public final int kind;

    public FactoryDefinitionB(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    /**
     * Resolves the bean for type with no qualifier and no parameters.
     */
    private static Object get(Scope scope, Class type) {
        return scope.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    /** Room database under its file name, queries on the IO dispatcher, rebuilt when no migration fits. */
    private static Object room(Scope scope, Class type, String name) {
        RoomDatabase.Builder builder = Room.databaseBuilder((Context) get(scope, Context.class), type, name);
        // At most four of this database's query coroutines run on the IO dispatcher at a time; the
        // name labels that limited dispatcher.
        builder.setQueryCoroutineContext(Dispatchers.getIO().limitedParallelism(4, name));
        // On a schema version change with no matching migration, Room drops and recreates the
        // tables, so stored rows are lost instead of the open failing.
        builder.fallbackToDestructiveMigration();
        return builder.build();
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        ParametersHolder params = (ParametersHolder) p2;
        switch (this.kind) {
            case 0:
                // StrictModePolicyInstaller, UnhandledIntentReporter and DebugPageHandler all take
                // the same FileLogger type from the scope.
                return new StrictModePolicyInstaller((ContextHolder) get(scope, ContextHolder.class), (LogConfig) get(scope, LogConfig.class), (FileLogger) get(scope, FileLogger.class));
            case 1:
                return new UnhandledIntentReporter((FileLogger) get(scope, FileLogger.class), (EventSink) get(scope, EventSink.class));
            case 3:
                return new ShortcutInstaller();
            case 4:
                return new ImageSearcher((Cleaner) get(scope, Cleaner.class));
            case 5:
                return new ActionFactory();
            case 6:
                return new DownloadRecordStore();
            case 7:
                return new ShareIntentFactory((Context) get(scope, Context.class));
            case 8:
                return new FileStoreImpl();
            case 10:
                return new PageRouter();
            case 11:
                return new ToastPresenter();
            case 12:
                // Room keeps this as downloads.db in the app's database directory; kind 13 asks
                // the scope for this DownloadsDatabase type.
                return room(scope, DownloadsDatabase.class, "downloads.db");
            case 15:
                return new ForegroundServiceStarter();
            case 16:
                return new PermissionStore();
            case 17:
                return new DelegateWrapper((j63) get(scope, j63.class));
            case 18:
                return new SettingsImpl((FileCache) get(scope, FileCache.class));
            case 19:
                return new FilterRuleProvider();
            case 20:
                // DownloadsDao is the type that kind 13 builds from that database.
                return new UrlIntentFactory((Context) get(scope, Context.class), (MimeTypeMapper) get(scope, MimeTypeMapper.class), (FileUriProvider) get(scope, FileUriProvider.class), (DownloadsDao) get(scope, DownloadsDao.class));
            case 21:
                return new CosmeticRulesRepository();
            case 23:
                return new ScriptStore();
            case 24:
                return new BookmarkRepository((Context) get(scope, Context.class));
            case 25:
                return new FileNameResolver((Context) get(scope, Context.class), (MimeTypeMapper) get(scope, MimeTypeMapper.class));
            case 26:
                return new ReadingStore();
            case 27:
                return new ProxyRepository();
            case 29:
                return new ThumbnailOwner((FaviconRepository) get(scope, FaviconRepository.class));
            // Case labels are matched by value, so their order here does not matter.
            case 28:
                // DownloadDao is a different type from the DownloadsDao of kinds 13 and 20.
                return new DownloadHandler((Context) get(scope, Context.class), (DownloadDao) get(scope, DownloadDao.class), (DownloadIntentFactory) get(scope, DownloadIntentFactory.class), (DownloadSettings) get(scope, DownloadSettings.class), (HistoryStore) get(scope, HistoryStore.class));
            case 9:
                return new DebugPageHandler((Context) get(scope, Context.class), (ResourceLoader) get(scope, ResourceLoader.class), (FileLogger) get(scope, FileLogger.class), (ConfigSource) get(scope, ConfigSource.class), (UserAgentProvider) get(scope, UserAgentProvider.class), (AppStartupTracker) get(scope, AppStartupTracker.class));
            case 13:
                return new DownloadsDao((DownloadsDatabase) get(scope, DownloadsDatabase.class), (CacheLogger) get(scope, CacheLogger.class));
            case 22:
                return new DownloadTaskRegistry((Context) get(scope, Context.class), (MimeLookup) get(scope, MimeLookup.class), (DownloadSettings) get(scope, DownloadSettings.class));
            // A kind with no case fails at resolution with an IllegalStateException naming it.
            default:
                throw new IllegalStateException("no definition for kind " + this.kind);
        }
    }
}
