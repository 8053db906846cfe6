// Named only by BrowserCoroutineTask kind 11 that no file creates; members from that call.
package unnamed;

/** The bookmark folder last chosen as parent; kind 11 restores it from last_parent_id.txt under directories. */
public final class BookmarkParentStore {
    public final FileCache directories;
    public long lastParentId = -1L;

    public BookmarkParentStore(FileCache directories) {
        this.directories = directories;
    }

    public final void setLastParentId(long id) {
        this.lastParentId = id;
    }
}
