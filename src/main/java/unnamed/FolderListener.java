package unnamed;

import android.view.View;
import jp.prideto.berrybrowser.bookmark.model.BookmarkSite;

/**
 * The bookmark picker's callbacks (BookmarkPickerFragment implements them): a breadcrumb folder
 * clicked or long-pressed, the folder shown, a site picked, an item's menu, and whether an item
 * is selected.
 */
public interface FolderListener extends PageListCallback {
    boolean isItemSelected(long id);

    BookmarkFolder getCurrentFolder();

    void onSiteSelected(BookmarkSite site);

    void onBreadcrumbClick(BookmarkFolder folder);

    void onItemMenuClick(int position, BookmarkItem item, View view);

    boolean onBreadcrumbLongClick(BookmarkFolder folder);

    /** The breadcrumb bar's long press (PageListCallback, LongClickHandler kind 0): a folder crumb is the picker's; the top list is no folder and is not consumed. */
    @Override
    default boolean onPageLongClick(Page page) {
        return page instanceof BookmarkFolder && onBreadcrumbLongClick((BookmarkFolder) page);
    }

    /** A folder the picker's new-folder dialog created: the picker lists it. */
    void onFolderCreated(FolderNode folderNode);
}
