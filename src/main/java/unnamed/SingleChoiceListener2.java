package unnamed;

import android.content.DialogInterface;

/**
 * The add-bookmark dialog's button listener in the (kind, entry, fragment) shape FolderFragment creates
 * (SingleChoiceListener is the site-settings choice, another shape). Kind 14, the only kind a file
 * creates, is "delete bookmark": the entry leaves its folder and the bookmark store is saved.
 */
public final class SingleChoiceListener2 implements DialogInterface.OnClickListener {
    public final int kind;
    public final BookmarkNode entry;
    public final FolderFragment fragment;

    public SingleChoiceListener2(int kind, BookmarkNode entry, FolderFragment fragment) {
        this.kind = kind;
        this.entry = entry;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        GroupMatch parent = entry.parent;
        if (parent != null) {
            parent.remove(entry);
            fragment.getRootHolder().save();
        }
    }
}
