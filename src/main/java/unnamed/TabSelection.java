// Named only by BookmarkPickFragment's implements; members are the folder and site navigation callbacks it overrides.
package unnamed;

public interface TabSelection {
    BookmarkFolder getCurrentFolder();

    void onSiteClick(BookmarkNode site);

    void openFolder(BookmarkFolder folder);

    boolean showFolderOptions(BookmarkFolder folder);
}
