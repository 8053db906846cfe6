package unnamed;

/**
 * What the folder picker hands back (MultiContract kind 10): the id of the chosen folder.
 */
public final class FolderPickResult extends BookmarkTarget {
    public final long folderId;

    public FolderPickResult(long folderId) {
        super(folderId);
        this.folderId = folderId;
    }
}
