package unnamed;

/**
 * An item of the bookmark tree (a site such as BookmarkNode, or a folder): its id, its title and
 * the folder that holds it.
 */
public interface CacheEntry extends TitledNode {
    long getId();

    String getTitle();

    GroupMatch getParent();

    void setParent(GroupMatch parent);

    /** The undo of a move (ActionClickListener3 kind 2) puts the item back into the folder it was in. */
    default void setGroup(GroupMatch group) {
        setParent(group);
    }
}
