// Stands for kotlinx.coroutines.Dispatchers.
package unnamed;

public final class DispatcherProvider {
    public static final DispatcherHandle defaultDispatcher = new DispatcherHandle();

    // The same Dispatchers.Default under the name WebViewCompatAdapter kind 0 reads it by (as a DispatcherBase;
    // DialogConfirmListener / PageDialogPresenter, not built, read it as BaseDispatcher / DefaultScheduler).
    public static final DispatcherHandle DEFAULT = defaultDispatcher;

    private DispatcherProvider() {
    }

    // Named only by FlowLauncher kind 0 (emit(Unit, continuation) after a session event; no file collects it yet).
    public static final ListViewModel.Events flow = new ListViewModel.Events();

    // The shared bookmark events BookmarkPickerFragment collects (SessionStarter mode 1: main.flow); no file emits yet.
    public static final ListViewModel.Events main = new ListViewModel.Events();
}
