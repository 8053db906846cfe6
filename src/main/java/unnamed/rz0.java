// Stands for kotlinx.coroutines.Dispatchers.IO (o).
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class rz0 {
    public static final CoroutineDispatcher o = Dispatchers.getIO();
}
