/*
 * Creates a ChildHolder for a position and converts a holder into a ConvertedItem.
 */
package unnamed;

public interface ItemProvider {
    ChildHolder createItem(int position);

    ConvertedItem convertItem(ChildHolder holder);
}
