// SwipeActionFragment's Koin lazies, as DependencyProvider5 gives ActionListFragment's: kinds 0/3/6 the action set view model, 1/4/7 the action dialog presenter, 2/5/8 the select-action contract.
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class SwipeActionProvider extends LambdaBase implements ObjectProvider {
    public final SwipeActionFragment fragment;
    /**
     * Only the kind's remainder by 3 matters, so larger values wrap. For example, kind 7 gives 7 %
     * 3 = 1, which is the Initializer.
     */
    public final byte kind;

    public SwipeActionProvider(SwipeActionFragment fragment, byte kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object provide() {
        // Each case resolves its type from the Koin scope of the fragment, with no qualifier or
        // parameters. A negative byte gives a negative remainder, for example -1 % 3 = -1, and
        // falls to the default contract case.
        switch (this.kind % 3) {
            case 0:
                return CoroutineUtils.scopeOf(this.fragment).get(Reflection.getOrCreateKotlinClass(ExtendedMarker.class), null, null);
            case 1:
                return CoroutineUtils.scopeOf(this.fragment).get(Reflection.getOrCreateKotlinClass(Initializer.class), null, null);
            default:
                return CoroutineUtils.scopeOf(this.fragment).get(Reflection.getOrCreateKotlinClass(ActivityResultContract2.class), null, null);
        }
    }
}
