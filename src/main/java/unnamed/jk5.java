// Stands for kotlinx.coroutines.scheduling.DefaultIoScheduler (jk5), o being its instance (Dispatchers.IO):
// l0(parallelism, name) = limitedParallelism(parallelism, name).
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class jk5 {
    public static final jk5 o = new jk5();

    public CoroutineDispatcher l0(int parallelism, String name) {
        return Dispatchers.getIO().limitedParallelism(parallelism, name);
    }
}
