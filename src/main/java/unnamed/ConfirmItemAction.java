package unnamed;

import android.content.DialogInterface;
import jp.prideto.berrybrowser.bookmark.model.BookmarkSite;

/** The OK button of the picker's confirm dialog for a long-pressed item: kind 0 picks the folder, 1 the site. */
public final class ConfirmItemAction implements DialogInterface.OnClickListener {
    public final BookmarkPickerFragment fragment;
    public final Object item;
    public final byte kind;

    public ConfirmItemAction(BookmarkPickerFragment fragment, Object item, byte kind) {
        this.fragment = fragment;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            fragment.handleFolderSelection((BookmarkFolder) item);
        } else {
            fragment.handleSiteSelection((BookmarkSite) item);
        }
    }
}
