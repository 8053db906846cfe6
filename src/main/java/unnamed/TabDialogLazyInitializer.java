package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * TabDialogFragment's lazy initializers by kind, resolved from the fragment's Koin scope as TabSearchFragment's
 * DependencyLookup does: kind 2 (the only one created) gives the TitleNormalizerSource its tab filter reads.
 */
public final class TabDialogLazyInitializer implements Function0 {
    public final TabDialogFragment fragment;
    public final int kind;

    public TabDialogLazyInitializer(TabDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return FragmentUtils.getKoinScope(this.fragment).get(KClassFactory.createClass(TitleNormalizerSource.class), null, null);
    }
}
