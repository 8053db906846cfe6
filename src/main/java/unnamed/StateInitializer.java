package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The lazies of BookmarkEditDialog (kinds 0-1 from the no-argument constructor, 2-3 from the
 * other): the bookmark store (CacheSettings) and the recent-folders tracker (ItemSelectionTracker),
 * from the dialog's Koin scope.
 */
public final class StateInitializer implements Function0 {
    public final BookmarkEditDialog dialog;
    public final byte kind;

    public StateInitializer(BookmarkEditDialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
            case 2:
                return ViewUtils.getKoinScope(dialog).get(ReflectionHelper.createClass(CacheSettings.class), null, null);
            default:
                return ViewUtils.getKoinScope(dialog).get(ReflectionHelper.createClass(ItemSelectionTracker.class), null, null);
        }
    }
}
