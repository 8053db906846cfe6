// Stands for kotlinx.coroutines.Dispatchers.IO (R8's DefaultIoScheduler.INSTANCE, read right after Dispatchers' class
// init): the context WebViewCompatAdapter kind 0 launches the speed-dial save in.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class LaunchContext {
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getIO();

    private LaunchContext() {
    }
}
