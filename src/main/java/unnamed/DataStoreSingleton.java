/*
 * Lazily builds one preferences DataStore and serves it as a read-only property on a Context.
 * getValue uses double-checked locking: a volatile read returns the store at once when it exists,
 * and only the first caller, under lock, builds it from the file storage, migrations, corruption
 * policy and scope given to the constructor. Every later read returns that same instance,
 * whichever Context asks.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;
import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.preferences.core.PreferencesSerializer;
import kotlin.properties.ReadOnlyProperty;

public final class DataStoreSingleton implements ReadOnlyProperty {
    /**
     * Null until the first getValue; volatile so the unlocked read sees a fully built store.
     */
    public volatile DataStoreImpl instance;
    public final String fileName;
    public final CorruptionHandler corruptionHandler;
    public final Function1 produceMigrations;
    public final CoroutineScope scope;
    public final Object lock;

    public DataStoreSingleton(String name, CorruptionHandler corruptionHandler, Function1 produceMigrations, CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.fileName = name;
        this.corruptionHandler = corruptionHandler;
        this.produceMigrations = produceMigrations;
        this.scope = scope;
        this.lock = new Object();
    }

    @Override
    public final Object getValue(Object thisRef, KProperty property) {
        DataStoreImpl dataStoreImpl;
        // The delegate is only usable on Context receivers; any other receiver fails this cast.
        Context context = (Context) thisRef;
        Intrinsics.checkNotNullParameter(context, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        DataStoreImpl dataStoreImpl2 = this.instance;
        if (dataStoreImpl2 != null) {
            return dataStoreImpl2;
        }
        synchronized (this.lock) {
            // Checked again under the lock, so two threads racing past the first check build the
            // store only once.
            if (this.instance == null) {
                // The store outlives this call, so it is built from the application context, which
                // also feeds produceMigrations and the file path.
                Context applicationContext = context.getApplicationContext();
                CorruptionPolicy handler = this.corruptionHandler;
                Function1 function1 = this.produceMigrations;
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                List migrations = (List) function1.invoke(applicationContext);
                CoroutineScope scope = this.scope;
                FileProducer fileProducer = new FileProducer(10, applicationContext, this);
                Intrinsics.checkNotNullParameter(migrations, "migrations");
                Object activeFiles = FileStorage.ACTIVE_FILES;
                StorageFileSystem fileSystem = StorageFileSystem.SYSTEM;
                FunctionWrapper pathProducer = new FunctionWrapper(1, fileProducer);
                PreferencesSerializer serializer = PreferencesSerializer.INSTANCE;
                FileStorage storage = new FileStorage(fileSystem, serializer, pathProducer);
                // Without a corruption handler, NoOpHandler(17) is used as the policy.
                CorruptionPolicy policy = handler == null ? new NoOpHandler(17) : handler;
                // The migrations run as the core's single init task.
                List initTasks = ListsKt.listOf(new MigrationTask(migrations, null, 29));
                DataStoreCore core = new DataStoreCore(storage, initTasks, policy, scope);
                DataStoreImpl delegate = new DataStoreImpl(core);
                this.instance = new DataStoreImpl(delegate);
            }
            dataStoreImpl = this.instance;
            Intrinsics.checkNotNull(dataStoreImpl);
        }
        return dataStoreImpl;
    }
}
