package unnamed;

/**
 * The once-per-process start-up context of LocaleManager2 (its store field): BaseActivity.onCreate
 * runs its settings upgrade and launches the start-up tasks in scope b once, guarded by j.
 */
public final class StartupContext {
    public final AppScope b;
    public final ResolvedComponent c;
    public boolean j;

    public StartupContext(AppScope scope, ResolvedComponent component) {
        this.b = scope;
        this.c = component;
    }
}
