package unnamed;

/**
 * A bookmark folder picked elsewhere, as BookmarkAllDialog.onParentSelected reads it: the folder's id.
 * The folder picker's result (MultiContract kind 10, FolderPickResult) is one.
 */
public class BookmarkTarget {
    public final long id;

    public BookmarkTarget(long id) {
        this.id = id;
    }
}
