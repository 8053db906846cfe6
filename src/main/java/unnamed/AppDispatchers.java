// Stands for kotlinx.coroutines.Dispatchers under the name DragReorderCallback reads: DEFAULT = Dispatchers.Default.
package unnamed;

import kotlinx.coroutines.Dispatchers;

public final class AppDispatchers {
    public static final CoroutineDispatcherBase DEFAULT = new CoroutineDispatcherBase(Dispatchers.getDefault());

    private AppDispatchers() {
    }
}
