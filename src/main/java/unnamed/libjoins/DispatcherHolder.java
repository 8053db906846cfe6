// Stands for kotlinx.coroutines.Dispatchers.IO under the name ActionDialog launches its action-set saves on
// (imported there: the same-package unnamed.DispatcherHolder is the library's R8 copy, whose
// `dispatcher` is a TypedHolder, the IO scheduler, as CloudSyncRepository reads it).
package unnamed.libjoins;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherHolder {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();

    private DispatcherHolder() {
    }
}
