// Java static forwards to library suspend functions: the hubs call them in continuation form.
package unnamed;

import androidx.datastore.core.DataStore;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LibrarySuspendCalls {
    private LibrarySuspendCalls() {
    }

    /** androidx.datastore.core.DataStore.updateData(transform). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object updateData(DataStore store, Function2 transform, Continuation continuation) {
        return store.updateData(transform, continuation);
    }

    /** kotlinx.coroutines.sync.Mutex.lock(owner = null), in the hub's call form (AppWidgetCoroutine kind 4). */
    public static Object lock(kotlinx.coroutines.sync.Mutex mutex, Continuation continuation) {
        return mutex.lock(null, continuation);
    }
}
