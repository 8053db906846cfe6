package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * BlockListFragment's three lazies by (fragment, kind), the Function0 shape of KoinServiceProvider:
 * kind 1 the list's view model, kind 2 the favicon service its rows load icons from,
 * both from the fragment's Koin scope. Kind 0 backs hostLazy, which no file reads, so no file shows
 * what it holds: it gives null.
 */
public final class KoinServiceProvider4 implements Function0<Object> {
    public final BlockListFragment fragment;
    public final int kind;

    public KoinServiceProvider4(BlockListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 1:
                return ViewUtils.getKoinScope(this.fragment).get(ReflectionHelper.createClass(BlockListViewModel.class), null, null);
            case 2:
                return ViewUtils.getKoinScope(this.fragment).get(ReflectionHelper.createClass(FaviconManager.class), null, null);
            default:
                return null;
        }
    }
}
