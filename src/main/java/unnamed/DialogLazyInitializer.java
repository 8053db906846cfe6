package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * PermissionDialog's lazy value (kind 0: the no-argument constructor's, 1: the entry constructor's, the same lookup):
 * the site settings store from the dialog's Koin scope, the store its no-listener save and delete work on.
 */
public final class DialogLazyInitializer implements Function0 {
    public final PermissionDialog dialog;
    public final int kind;

    public DialogLazyInitializer(PermissionDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return CoroutineUtils.scopeOf(this.dialog).get(ClassReflection.getOrCreateKotlinClass(SiteSettingsRepository.class), null, null);
    }
}
