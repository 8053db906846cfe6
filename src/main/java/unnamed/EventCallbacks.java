/*
 * Declares the callbacks fired when an item is added or removed, and on reset and clear.
 */
package unnamed;

public interface EventCallbacks {

  void onItemAdded(Item item);

  void onItemRemoved(Item item);

  void onReset();

  void onClear();
}
