package unnamed;

import kotlin.jvm.internal.Reflection;

/**
 * MenuListFragment's lazies (the lesser shape of DependencyProvider): kind 0 resolves the
 * LocalDataSource that getViewModel casts it to. Kind 1 (sharedState) is read by no file and no file
 * shows its type: it resolves nothing.
 */
public final class DependencyProvider9 extends LambdaBase implements ObjectProvider {
    public final MenuListFragment fragment;
    public final int kind;

    public DependencyProvider9(MenuListFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object provide() {
        if (kind == 0) {
            return CoroutineUtils.getScope(this.fragment).get(Reflection.getOrCreateKotlinClass(LocalDataSource.class), null, null);
        }
        return null;
    }
}
