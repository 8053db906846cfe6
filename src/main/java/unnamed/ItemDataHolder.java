/*
 * Contract for objects that store and return one HoverableItem.
 */
package unnamed;

public interface ItemDataHolder {
    void setItemData(HoverableItem item);

    HoverableItem getItemData();
}
