package unnamed;

/**
 * The host that AddBookmarkDialogFragment looks up as its listener (its parent fragment or activity, by this
 * type). The dialog's OK handler updates the host's bookmark list itself, so no member is called through it.
 * It is the same listener that AddBookmarkDialog binds as BookmarkSiteListener.
 */
public interface BookmarkListener extends BookmarkSiteListener {
}
