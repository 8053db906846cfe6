/*
 * Resolves one service for a SpeedDialEditDialogFragment, chosen by kind, from the scope
 * FragmentUtils.getKoinScope returns for that fragment. Kinds 0 to 4 and kinds 5 to 9 give the
 * same classes in the same order: SearchDataSource, SpeedDialDao, ShortcutRepository,
 * SearchSettingsStore and ActionStore. Every kind above 8, and every negative kind, falls to the
 * default branch and resolves ActionStore.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class KoinServiceLookup extends AbstractCreator implements Function0 {
    public final byte kind;
    public final SpeedDialEditDialogFragment fragment;

    public KoinServiceLookup(SpeedDialEditDialogFragment searchFragment, byte b) {
        super(0);
        this.kind = b;
        this.fragment = searchFragment;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached here, so each invoke does a fresh lookup by class with two null
        // arguments.
        switch (this.kind) {
            case 0:
                return FragmentUtils.getKoinScope(this.fragment).get(KClassFactory.createClass(SearchDataSource.class), null, null);
            case 1:
                return FragmentUtils.getKoinScope(this.fragment).get(KClassFactory.createClass(SpeedDialDao.class), null, null);
            case 2:
                return FragmentUtils.getKoinScope(this.fragment).get(KClassFactory.createClass(ShortcutRepository.class), null, null);
            case 3:
                return FragmentUtils.getKoinScope(this.fragment).get(KClassFactory.createClass(SearchSettingsStore.class), null, null);
            case 4:
                return FragmentUtils.getKoinScope(this.fragment).get(KClassFactory.createClass(ActionStore.class), null, null);
            case 5:
                return FragmentUtils.getKoinScope(this.fragment).get(KClassFactory.createClass(SearchDataSource.class), null, null);
            case 6:
                return FragmentUtils.getKoinScope(this.fragment).get(KClassFactory.createClass(SpeedDialDao.class), null, null);
            case 7:
                return FragmentUtils.getKoinScope(this.fragment).get(KClassFactory.createClass(ShortcutRepository.class), null, null);
            case 8:
                return FragmentUtils.getKoinScope(this.fragment).get(KClassFactory.createClass(SearchSettingsStore.class), null, null);
            default:
                return FragmentUtils.getKoinScope(this.fragment).get(KClassFactory.createClass(ActionStore.class), null, null);
        }
    }
}
