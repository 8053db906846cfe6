// Java static forwards to the project's own Kotlin suspend functions, for the hubs' state machines that call them with an explicit continuation (one per callee).
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SuspendCalls {
    private SuspendCalls() {
    }

    /** ZoomSettingsStore.loadAll: the stored zoom entries, or COROUTINE_SUSPENDED. */
    public static Object loadAll(ZoomSettingsStore store, Continuation<? super List<SiteZoomEntry>> continuation) {
        return store.loadAll(continuation);
    }

    /** BaseDao.delete: Unit, or COROUTINE_SUSPENDED. */
    public static Object delete(BaseDao dao, Object entity, Continuation<? super Unit> continuation) {
        return dao.delete(entity, continuation);
    }
}
