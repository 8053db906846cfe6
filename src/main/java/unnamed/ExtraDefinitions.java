package unnamed;

import android.content.Context;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import jp.prideto.berrybrowser.userscript.db.UserScriptDatabase;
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
public final class ExtraDefinitions extends LambdaBase implements Function2 {
    public final int kind;

    public ExtraDefinitions(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    private static Object get(Scope scope, Class type) {
        return scope.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    /** Room database under its file name, queries on the IO dispatcher, rebuilt when no migration fits. */
    private static Object room(Scope scope, Class type, String name) {
        RoomDatabase.Builder builder = Room.databaseBuilder((Context) get(scope, Context.class), type, name);
        builder.setQueryCoroutineContext(Dispatchers.getIO().limitedParallelism(4, name));
        builder.fallbackToDestructiveMigration();
        return builder.build();
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        ParametersHolder params = (ParametersHolder) p2;
        switch (this.kind) {
            case 0:
                return new UserScriptManager();
            case 1:
                return room(scope, UserScriptDatabase.class, "user_script.db");
            case 2:
                return ((UserScriptDatabase) get(scope, UserScriptDatabase.class)).getUserScriptDao();
            case 3:
                return new UserScriptViewModel();
            case 6:
                return new DeviceInfoProvider();
            case 7:
                return new DeviceStateMonitor();
            case 8:
                return new DeviceSettingsStore();
            case 9:
                return new DeviceController();
            case 10:
                return new DeviceResourceManager();
            case 11:
                return new DeviceEventDispatcher();
            case 12:
                return new CacheManager();
            case 14:
                return new CacheCleaner((DataStore) get(scope, DataStore.class), (CacheSettings) get(scope, CacheSettings.class), (ItemSelectionTracker) get(scope, ItemSelectionTracker.class));
            case 15:
                return new CacheIndex();
            default:
                throw new IllegalStateException("no definition for kind " + this.kind);
        }
    }
}
