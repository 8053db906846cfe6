package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * TabSwitcherDialog's lazies, by kind: 0 the ShortcutRepository its tab adapter reads thumbnails
 * and titles through, 1 the ThemeResolver its onCreate asks for a style; both from the dialog's
 * Koin scope (the types the dialog casts them to).
 */
public final class l46 implements Function0<Object> {
    public final TabSwitcherDialog dialog;
    public final byte kind;

    public l46(TabSwitcherDialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return ViewUtils.scopeOf(dialog).get(Reflection.getOrCreateKotlinClass(ShortcutRepository.class), null, null);
        }
        return ViewUtils.scopeOf(dialog).get(Reflection.getOrCreateKotlinClass(ThemeResolver.class), null, null);
    }
}
