// Stands for kotlinx.coroutines' DefaultIoScheduler (Dispatchers.IO) under the name DragReorderCallback and
// ExecutorDispatcher use: INSTANCE = Dispatchers.IO.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoScheduler {
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getIO();

    private IoScheduler() {
    }
}
