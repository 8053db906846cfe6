/*
 * Koin calls invoke with the scope and its parameters, and the kind fixed at construction picks
 * one branch, which returns a newly built object on each call. Database kinds go through room.
 * Repository and DAO kinds fetch their database and a CacheLogger or FileCache from the same scope
 * through get, so those beans must be defined in the loaded modules or the lookup fails. Kinds
 * without a case throw IllegalStateException naming the kind.
 */
package unnamed;

import android.content.Context;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import jp.prideto.berrybrowser.download.db.DownloadsDatabase;
import jp.prideto.berrybrowser.favicon.db.FaviconDatabase;
import jp.prideto.berrybrowser.history.db.HistoryDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition lambda of the Java start path (AppModules): one class serves many
 * definitions; kind picks the bean that the module's BeanDefinition line pairs with it, and each
 * branch takes what that bean's constructor needs from the scope.
 */
public final class CoreDefinitions extends LambdaBase implements Function2 {
    public final int kind;

    public CoreDefinitions(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    /**
     * Resolves a dependency by its Java class with no qualifier and no parameters; each caller
     * casts the result to the type it expects.
     */
    private static Object get(Scope scope, Class type) {
        return scope.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    /** Room database under its file name, queries on the IO dispatcher, rebuilt when no migration fits. */
    private static Object room(Scope scope, Class type, String name) {
        // The Context is also taken from the scope, so one must be registered before any database
        // kind runs.
        RoomDatabase.Builder builder = Room.databaseBuilder((Context) get(scope, Context.class), type, name);
        // Queries run on an IO view limited to four at once and named after the file; for example,
        // favicons.db and history.db each get their own four-slot view.
        builder.setQueryCoroutineContext(Dispatchers.getIO().limitedParallelism(4, name));
        // When no migration path between schema versions exists, Room drops and recreates the
        // tables, so stored rows are lost on such an upgrade.
        builder.fallbackToDestructiveMigration();
        return builder.build();
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        ParametersHolder params = (ParametersHolder) p2;
        // These numbers must match the kind the module pairs with each definition; if one changes
        // on only one side, Koin gets the wrong bean or the default's exception.
        switch (this.kind) {
            case 2:
                return room(scope, DownloadsDatabase.class, "downloads.db");
            case 3:
                return new DownloadDao((DownloadsDatabase) get(scope, DownloadsDatabase.class));
            case 5:
                return new CoreMonitor();
            case 6:
                return new CoreDispatcher();
            case 7:
                return new CoreResolver();
            case 8:
                return new CoreTracker();
            case 9:
                return new CoreRepository();
            case 10:
                return new CoreStore();
            case 11:
                return new CoreController();
            case 12:
                return new CoreManager();
            case 13:
                return new CoreProvider();
            case 14:
                return new CoreRegistry();
            case 15:
                return new CoreHandler();
            case 16:
                return new CoreLoader();
            case 17:
                return new CoreScheduler();
            case 18:
                return new CoreCache();
            case 19:
                // The favicon and history repositories each take their database plus a
                // CacheLogger; FaviconDao, unlike HistoryDao, is built without its database.
                return new FaviconRepository((FaviconDatabase) get(scope, FaviconDatabase.class), (CacheLogger) get(scope, CacheLogger.class));
            case 20:
                return room(scope, FaviconDatabase.class, "favicons.db");
            case 21:
                return new FaviconDao();
            case 22:
                return new HistoryRepository((HistoryDatabase) get(scope, HistoryDatabase.class), (CacheLogger) get(scope, CacheLogger.class));
            case 23:
                return room(scope, HistoryDatabase.class, "history.db");
            case 24:
                return new HistoryDao((HistoryDatabase) get(scope, HistoryDatabase.class));
            case 26:
                return new ActionRepositoryImpl((FileCache) get(scope, FileCache.class));
            case 27:
                return new ActionController();
            case 29:
                return new ExtensionRepository();
            default:
                // Reached for any kind outside the cases, such as 4 or 25, so the failure shows
                // the first time that bean is resolved.
                throw new IllegalStateException("no definition for kind " + this.kind);
        }
    }
}
