package unnamed;

/**
 * The target of StartupLoadTask's variant 9: its store's I/O block runs on the IO dispatcher in
 * scope a, with StoreState.busy set while it runs.
 */
public final class StoreController {
    public final AppScope a;
    public final StoreImpl store;

    public StoreController(AppScope scope, StoreImpl store) {
        this.a = scope;
        this.store = store;
    }
}
