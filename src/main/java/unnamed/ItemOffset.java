/*
 * Immutable pair of an item index and a float offset for that item.
 */
package unnamed;

public final class ItemOffset {
  public final int index;
  public final float offset;

  public ItemOffset(int index, float offset) {
    this.index = index;
    this.offset = offset;
  }
}
