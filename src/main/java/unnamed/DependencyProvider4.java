/*
 * Supplies one dependency on demand from the container that CoroutineUtils.getKoin returns for a
 * TabSwitcherDialog, with kind choosing which type is resolved.
 */
package unnamed;

public final class DependencyProvider4 extends LambdaBase implements ObjectProvider {
    public final int kind;
    public final TabSwitcherDialog scope;

    public DependencyProvider4(TabSwitcherDialog scope, int kind) {
        super(0);
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public final Object provide() {
        // Kind 0 yields FaviconManager; every other value yields Tracker, both looked up with no
        // qualifier and no parameters.
        switch (kind) {
            case 0:
                return CoroutineUtils.getKoin(scope).get(ReflectionSupport.getOrCreateKotlinClass(FaviconManager.class), null, null);
            default:
                return CoroutineUtils.getKoin(scope).get(ReflectionSupport.getOrCreateKotlinClass(Tracker.class), null, null);
        }
    }
}
