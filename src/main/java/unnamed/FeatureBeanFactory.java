/*
 * Builds Koin beans for ModuleLoader's definitions, one bean per kind. Koin calls invoke with the
 * resolving scope and the definition parameters. The switch on kind picks a constructor and pulls
 * its dependencies from that scope through get, so each must already have its own definition
 * there. The database kind goes through room, which sets up a Room database the same way for every
 * file name.
 */
package unnamed;

import android.content.Context;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.webkit.ProfileStore;
import jp.prideto.berrybrowser.userscript.db.UserScriptDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition lambda of the Java start path (ModuleLoader): one class serves many
 * definitions; kind picks the bean that the module's BeanDefinition line pairs with it, and each
 * branch takes what that bean's constructor needs from the scope.
 */
public final class FeatureBeanFactory extends LambdaBase implements Function2 {
    /**
     * Set once per instance, so each instance always answers one definition.
     */
    public final int kind;

    public FeatureBeanFactory(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    /**
     * Looks the bean up by its Kotlin class with no qualifier and no parameters.
     */
    private static Object get(Scope scope, Class type) {
        return scope.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    /** Room database under its file name, queries on the IO dispatcher, rebuilt when no migration fits. */
    private static Object room(Scope scope, Class type, String name) {
        RoomDatabase.Builder builder = Room.databaseBuilder((Context) get(scope, Context.class), type, name);
        // Lets at most four of this database's queries run at once on the IO pool, with name
        // labelling that limited view.
        builder.setQueryCoroutineContext(Dispatchers.getIO().limitedParallelism(4, name));
        // If the stored schema has no migration path to the current version, Room drops and
        // recreates the tables and their rows are lost.
        builder.fallbackToDestructiveMigration();
        return builder.build();
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        ParametersHolder params = (ParametersHolder) p2;
        // Kinds 8 and 22 have no case and reach the default throw. Case 2 sitting after 27 changes
        // nothing, since switch order does not matter.
        switch (this.kind) {
            case 0:
                return new ExportTask();
            case 1:
                return new ImportTask();
            case 3:
                return new GestureList();
            case 4:
                return new StrokeHandler();
            case 5:
                // Returns androidx.webkit's shared ProfileStore rather than building one.
                return ProfileStore.getInstance();
            case 6:
                return new SyncController((cz4) get(scope, cz4.class), (ContentRepository) get(scope, ContentRepository.class));
            case 7:
                return new CachedSource((FileSourceHolder) get(scope, FileSourceHolder.class));
            case 9:
                return new ExtensionStore();
            case 10:
                return new TabFileStore((FileCache) get(scope, FileCache.class));
            case 11:
                return new TabStorage((TabDataDao) get(scope, TabDataDao.class), (TabStateDao) get(scope, TabStateDao.class), (ClosedTabDao) get(scope, ClosedTabDao.class), (DebugLogger) get(scope, DebugLogger.class));
            case 12:
                return new DataListViewModel();
            case 13:
                return new ShortcutStore();
            case 14:
                return new ScopeStore();
            case 15:
                return new DataList();
            case 16:
                return new ClientHolder((UserScriptRepository) get(scope, UserScriptRepository.class));
            case 17:
                return new RepositoryProvider((UserScriptRepository) get(scope, UserScriptRepository.class));
            case 18:
                // Opens user_script.db; kind 19 asks the scope for a UserScriptDatabase, the type
                // made here.
                return room(scope, UserScriptDatabase.class, "user_script.db");
            case 19:
                return new UserScriptRepository((UserScriptDatabase) get(scope, UserScriptDatabase.class), (CacheLogger) get(scope, CacheLogger.class));
            case 20:
                return new TabLoader();
            case 21:
                return new UrlGroupHolder();
            case 23:
                return new ClearDataRequest();
            case 24:
                return new CookieRepository((SettingsHolder3) get(scope, SettingsHolder3.class));
            case 25:
                return new WebStorageCleaner((SettingsHolder3) get(scope, SettingsHolder3.class));
            case 26:
                return new WebViewDataCleaner((Context) get(scope, Context.class), (SettingsHolder3) get(scope, SettingsHolder3.class));
            case 27:
                return new ProxyHolder();
            case 2:
                return new SwipeGestureList((FileStore) get(scope, FileStore.class));
            case 28:
                // The five dependencies are resolved left to right, and if one has no definition,
                // building this bean fails.
                return new TimedJobScheduler((Context) get(scope, Context.class), (EventSink) get(scope, EventSink.class), (FileLogger) get(scope, FileLogger.class), (WorkRunner) get(scope, WorkRunner.class), (Bus) get(scope, Bus.class));
            default:
                // For example, kind 8 gives the message no definition for kind 8.
                throw new IllegalStateException("no definition for kind " + this.kind);
        }
    }
}
