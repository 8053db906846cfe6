package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The bookmark-store lazy of AddBookmarkDialogFragment (kind 0 from the no-argument constructor, 1
 * from the other): the bookmark store (CacheSettings) from the dialog's Koin scope, which
 * ClickHandler reads when OK adds the bookmark.
 */
public final class AddBookmarkLazyInitializer implements Function0 {
    public final AddBookmarkDialogFragment dialog;
    public final byte kind;

    public AddBookmarkLazyInitializer(AddBookmarkDialogFragment dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return ViewUtils.getKoinScope(dialog).get(ReflectionHelper.createClass(CacheSettings.class), null, null);
    }
}
