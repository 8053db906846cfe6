// One bookmark removed by BookmarkFragment's delete action, kept for its undo bar: the entry, the folder it left, its index there and its adapter position.
package unnamed;

public final class RemovedItem {
    public final CacheEntry item;
    public final GroupMatch parent;
    public final int parentIndex;
    public final int position;

    public RemovedItem(CacheEntry item, GroupMatch parent, int parentIndex, int position) {
        this.item = item;
        this.parent = parent;
        this.parentIndex = parentIndex;
        this.position = position;
    }
}
