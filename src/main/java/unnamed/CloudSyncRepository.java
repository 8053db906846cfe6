/*
 * Serves cloud sync data from a directory provider. Each fetch builds a task object and runs it
 * through withContext on the IO dispatcher, and the result or suspension marker is handed back to
 * the caller.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class CloudSyncRepository implements CloudSyncSource {

    public final FileDirectoryProvider source;

    public CloudSyncRepository(FileDirectoryProvider source) {
        this.source = source;
    }

    /**
     * The listing task is handed to withContext on Dispatchers.getIO(), and the caller's continuation is
     * passed straight through.
     */
    public final Object fetchAll(SuspendCallback continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();

        // The lister is built with this repository, which gives it access to the source field.
        ResourceLister context = new ResourceLister(this, null, 1);
        return CoroutineLaunchers.withContext(Dispatchers.getIO(), context, continuation);
    }

    public final Object fetchByKey(final String key, SuspendCallback continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();

        // The file task gets the requested key and this repository, and it runs the same way
        // fetchAll does.
        ResourceFileTask context = new ResourceFileTask(key, this, null);
        return CoroutineLaunchers.withContext(Dispatchers.getIO(), context, continuation);
    }
}
