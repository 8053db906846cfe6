package unnamed;

/**
 * What the folder picker hands back (MultiContract kind 10): the id of the chosen folder.
 */
public final class FolderPickResult {
    public final long folderId;

    public FolderPickResult(long folderId) {
        this.folderId = folderId;
    }
}
