// Named only by CoroutineTask's last kind (the item editor's save, ItemEditFragment) that no file creates; members from
// those calls. ItemRepository is the Preference DAO that live files use.
package unnamed;

/** The edited items' store: DaoOps.upsert writes an item; getMaxPosition gives the highest position, or null. */
public interface ItemRepository5 extends DaoBase {
    Object getMaxPosition(Object continuation);
}
