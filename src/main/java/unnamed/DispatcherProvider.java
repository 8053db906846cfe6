// Stands for kotlinx.coroutines.Dispatchers.
package unnamed;

public final class DispatcherProvider {
    public static final DispatcherHandle defaultDispatcher = new DispatcherHandle();

    private DispatcherProvider() {
    }

    // Named only by FlowLauncher kind 0 (emit(Unit, continuation) after a session event; no file collects it yet).
    public static final ListViewModel.Events flow = new ListViewModel.Events();
}
