/*
 * Supplies one dependency from a fragment's Koin scope each time provide is called, with the id
 * fixed at construction choosing which of three types to fetch. The fragment is kept only to reach
 * its scope through CoroutineUtils.scopeOf on every call.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class DependencyProvider5 extends LambdaBase implements ObjectProvider {
    /**
     * Ids 0, 3 and 6 fetch Initializer, and 1, 4 and 7 fetch ExtendedMarker. Ids 2 and 5, and
     * every value outside 0 to 7, negatives included, fetch ActivityResultContract2.
     */
    public final int id;
    public final ActionListFragment fragment;

    public DependencyProvider5(ActionListFragment fragment, int id) {
        super(0);
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object provide() {
        // Each lookup passes no qualifier and no parameters; for example, id 4 takes case 4 and
        // asks the fragment's scope for ExtendedMarker.
        switch (id) {
            case 0:
                return CoroutineUtils.scopeOf(this.fragment).get(Reflection.getOrCreateKotlinClass(Initializer.class), null, null);
            case 1:
                return CoroutineUtils.scopeOf(this.fragment).get(Reflection.getOrCreateKotlinClass(ExtendedMarker.class), null, null);
            case 2:
                return CoroutineUtils.scopeOf(this.fragment).get(Reflection.getOrCreateKotlinClass(ActivityResultContract2.class), null, null);
            case 3:
                return CoroutineUtils.scopeOf(this.fragment).get(Reflection.getOrCreateKotlinClass(Initializer.class), null, null);
            case 4:
                return CoroutineUtils.scopeOf(this.fragment).get(Reflection.getOrCreateKotlinClass(ExtendedMarker.class), null, null);
            case 5:
                return CoroutineUtils.scopeOf(this.fragment).get(Reflection.getOrCreateKotlinClass(ActivityResultContract2.class), null, null);
            case 6:
                return CoroutineUtils.scopeOf(this.fragment).get(Reflection.getOrCreateKotlinClass(Initializer.class), null, null);
            case 7:
                return CoroutineUtils.scopeOf(this.fragment).get(Reflection.getOrCreateKotlinClass(ExtendedMarker.class), null, null);
            default:
                return CoroutineUtils.scopeOf(this.fragment).get(Reflection.getOrCreateKotlinClass(ActivityResultContract2.class), null, null);
        }
    }
}
