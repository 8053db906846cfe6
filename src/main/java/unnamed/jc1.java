// Stands for kotlinx.coroutines.Dispatchers.IO (p).
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class jc1 {
    public static final CoroutineDispatcher p = Dispatchers.getIO();
}
