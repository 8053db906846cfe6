// AppWidgetCoroutine's state machine calls the downloads DAO's suspend insert with its own continuation (decision 9):
// one Java static forward per callee, since Kotlin cannot pass a continuation explicitly.
package unnamed;

import kotlin.coroutines.Continuation;

public final class StoreCalls {
    private StoreCalls() {
    }

    /** Kind 3: records the started download's row; the row id, or COROUTINE_SUSPENDED. */
    @SuppressWarnings("unchecked")
    public static Object insertEntry(DownloadStatusCodec dao, DownloadEntity entry, Continuation continuation) {
        return dao.insert(entry, continuation);
    }
}
