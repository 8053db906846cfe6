/*
 * Growable long array: count tracks how many slots are in use and values is the backing storage.
 */
package unnamed;

import java.util.Arrays;

public final class LongList extends ArrayBuilder {
  public int count;
  public long[] values;

  @Override
  public final Object toArray() {
    // Only the first count elements are copied, so spare capacity never appears in the result.
    return Arrays.copyOf(this.values, this.count);
  }

  @Override
  public final void ensureCapacity(int capacity) {
    long[] current = this.values;
    if (current.length < capacity) {
      // Grows to the larger of double the length or the request. For a length of 4, a request for
      // 5 gives 8, and a request for 20 gives 20.
      int newSize = current.length << 1;
      if (capacity >= newSize) {
        newSize = capacity;
      }

      this.values = Arrays.copyOf(current, newSize);
    }
  }

  @Override
  public final int size() {
    return this.count;
  }
}
