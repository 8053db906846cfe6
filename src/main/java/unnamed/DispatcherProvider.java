// Stands for kotlinx.coroutines.Dispatchers.
package unnamed;

public final class DispatcherProvider {
    public static final DispatcherHandle defaultDispatcher = new DispatcherHandle();

    private DispatcherProvider() {
    }
}
