// Stands for kotlinx.coroutines.Dispatchers.Default (a).
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class g41 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
}
