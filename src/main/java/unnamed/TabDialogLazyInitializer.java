package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * TabDialogFragment's lazy initializers by kind, resolved from the fragment's Koin scope as TabSearchFragment's
 * DependencyLookup does: kind 0 the FaviconManager its adapter takes, kind 1 the Tracker (accent tint) it reads,
 * kind 2 the TitleNormalizerSource its tab filter reads.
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
        Class type = kind == 0 ? FaviconManager.class : kind == 1 ? Tracker.class : TitleNormalizerSource.class;
        return FragmentUtils.getKoinScope(this.fragment).get(KClassFactory.createClass(type), null, null);
    }
}
