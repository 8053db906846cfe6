// Stands for kotlinx.coroutines.Dispatchers.IO (INSTANCE; the callers also read it as IO, dispatcher, instance, io, p).
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoDispatcher {
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getIO();
    public static final CoroutineDispatcher IO = INSTANCE;
    public static final CoroutineDispatcher dispatcher = INSTANCE;
    public static final CoroutineDispatcher instance = INSTANCE;
    public static final CoroutineDispatcher io = INSTANCE;
    public static final CoroutineDispatcher p = INSTANCE;
}
