package unnamed;

import android.content.DialogInterface;

/**
 * EditBookmarkFolderDialog's OK listener (folder or null, the text input binding, dialog, kind 25): the same listener
 * as ClickActionListener2 kind 25, which renames the folder, saves and refreshes the folder's row.
 */
public final class OkClickListener implements DialogInterface.OnClickListener {
    public final BookmarkList folder;
    public final TextInputBinding binding;
    public final EditBookmarkFolderDialog dialog;
    public final byte kind;

    public OkClickListener(BookmarkList folder, TextInputBinding binding, EditBookmarkFolderDialog dialog, byte kind) {
        this.folder = folder;
        this.binding = binding;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override // android.content.DialogInterface$OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        new ClickActionListener2(folder, binding, dialog, kind).onClick(dialogInterface, which);
    }
}
