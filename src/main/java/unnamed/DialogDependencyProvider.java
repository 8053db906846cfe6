package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The bookmark-store lazy of EditBookmarkDialog (kind 0 from the no-argument constructor, 1 from the
 * site-id one): the bookmark store (CacheSettings) from the dialog's Koin scope, as
 * AddBookmarkLazyInitializer gives it to AddBookmarkDialogFragment.
 */
public final class DialogDependencyProvider implements Function0 {
    public final EditBookmarkDialog dialog;
    public final byte kind;

    public DialogDependencyProvider(EditBookmarkDialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return ViewUtils.getKoinScope(dialog).get(ReflectionHelper.createClass(CacheSettings.class), null, null);
    }
}
