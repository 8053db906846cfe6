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

    /** The recently used folders' ids; SuspendTaskRunner kind 8 restores them from recent_folder_ids.txt under the same directories. */
    public androidx.collection.MutableLongSet recentFolderIds = new androidx.collection.MutableLongSet();

    /** The directories under the name SuspendTaskRunner kind 8 reads them by. */
    public final FileCache getStorage() {
        return this.directories;
    }

    public final void setIds(androidx.collection.MutableLongSet ids) {
        this.recentFolderIds = ids;
    }
}
