// Named only by BookmarkPickFragment's implements; members are the folder and site navigation callbacks it overrides.
package unnamed;

public interface TabSelection {
    BookmarkFolder getCurrentFolder();

    void onSiteClick(HistoryEntry2 site);

    void openFolder(BookmarkFolder folder);

    boolean showFolderOptions(BookmarkFolder folder);
}
