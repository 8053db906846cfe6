package unnamed;

import android.content.DialogInterface;

/** The OK button of the picker's confirm dialog for a breadcrumb folder: picks that folder. */
public final class ConfirmFolderAction implements DialogInterface.OnClickListener {
    public final BookmarkPickerFragment fragment;
    public final BookmarkFolder folder;
    public final byte kind;

    public ConfirmFolderAction(BookmarkPickerFragment fragment, BookmarkFolder folder, byte kind) {
        this.fragment = fragment;
        this.folder = folder;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.handleFolderSelection(folder);
    }
}
