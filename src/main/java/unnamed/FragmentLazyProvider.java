package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * AdBlockListFragment's two lazies by (fragment, kind). Kind 0: the BlockPatternRepository that the
 * list reads and edits, from the fragment's Koin scope (getViewModel casts it so). Kind 1 backs
 * ownerLazy: the rule checker that ValidatingTextWatcher kind 1 asks as a pattern is typed.
 */
public final class FragmentLazyProvider implements Function0<Object> {
    public final AdBlockListFragment fragment;
    public final int kind;

    public FragmentLazyProvider(AdBlockListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 0) {
            return FragmentUtils.getKoinScope(this.fragment).get(KClassFactory.getOrCreateKotlinClass(BlockPatternRepository.class), null, null);
        }
        return new RuleChecker();
    }
}
