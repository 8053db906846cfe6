// Stands for kotlinx.coroutines.Dispatchers under the name ServiceFactory4 reads Dispatchers.Default by.
package unnamed;

import unnamed.libjoins.TaskDispatcher;

public final class DispatcherRegistry {
    public static final TaskDispatcher defaultDispatcher = new TaskDispatcher();

    private DispatcherRegistry() {
    }
}
