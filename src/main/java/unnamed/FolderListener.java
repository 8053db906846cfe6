package unnamed;

import android.view.View;
import jp.prideto.berrybrowser.bookmark.model.BookmarkSite;

/**
 * The bookmark picker's callbacks (BookmarkPickerFragment implements them): a breadcrumb folder
 * clicked or long-pressed, the folder shown, a site picked, an item's menu, and whether an item
 * is selected.
 */
public interface FolderListener {
    boolean isItemSelected(long id);

    BookmarkFolder getCurrentFolder();

    void onSiteSelected(BookmarkSite site);

    void onBreadcrumbClick(BookmarkFolder folder);

    void onItemMenuClick(int position, BookmarkItem item, View view);

    boolean onBreadcrumbLongClick(BookmarkFolder folder);

    /** A folder the picker's new-folder dialog created: the picker lists it. */
    void onFolderCreated(FolderNode folderNode);
}
