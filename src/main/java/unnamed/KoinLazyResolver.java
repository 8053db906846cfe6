/*
 * Zero-argument function that resolves a dependency from the Koin scope of the given
 * ClosedTabDialogFragment each time it is invoked, with no qualifier and no parameters. The kind
 * byte chosen at construction decides which repository class is requested.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class KoinLazyResolver extends AbstractCreator implements Function0 {
    public final byte kind;
    public final ClosedTabDialogFragment scope;

    public KoinLazyResolver(ClosedTabDialogFragment confirmDialogFragment, byte b) {
        super(0);
        this.kind = b;
        this.scope = confirmDialogFragment;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        ClosedTabDialogFragment confirmDialogFragment = this.scope;
        // Kinds 0 and 2 request ShortcutRepository; kind 1 and every other value fall to
        // SettingsRepository, so an unknown kind never throws here.
        switch (b) {
            case 0:
                return FragmentUtils.getKoinScope(confirmDialogFragment).get(KClassFactory.getOrCreateKotlinClass(ShortcutRepository.class), null, null);
            case 1:
                return FragmentUtils.getKoinScope(confirmDialogFragment).get(KClassFactory.getOrCreateKotlinClass(SettingsRepository.class), null, null);
            case 2:
                return FragmentUtils.getKoinScope(confirmDialogFragment).get(KClassFactory.getOrCreateKotlinClass(ShortcutRepository.class), null, null);
            default:
                return FragmentUtils.getKoinScope(confirmDialogFragment).get(KClassFactory.getOrCreateKotlinClass(SettingsRepository.class), null, null);
        }
    }
}
