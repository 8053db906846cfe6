package unnamed;

/**
 * The host listener type AddBookmarkDialog binds through its listener delegate (the add-bookmark
 * dialog's Listener); no file shows members of it.
 */
public interface BookmarkSiteListener {
}
