package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The bookmark-store lazy of AddBookmarkFolderDialog (kind 0 from the no-argument constructor, 1
 * from the other): the bookmark store (BookmarkRepository: Koin binds no CacheSettings) from the
 * dialog's Koin scope, which the add-folder click reads when OK adds the folder.
 */
public final class ListenerSupplier implements Function0 {
    public final AddBookmarkFolderDialog dialog;
    public final byte kind;

    public ListenerSupplier(AddBookmarkFolderDialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return ViewUtils.getKoinScope(dialog).get(ReflectionHelper.createClass(BookmarkRepository.class), null, null);
    }
}
