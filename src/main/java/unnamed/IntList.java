/*
 * Growable int buffer: size counts the used slots and data may be longer.
 */
package unnamed;

import java.util.Arrays;

public final class IntList extends ArrayBuilder {
   public int[] data;
   public int size;

   @Override
   public int size() {
      return this.size;
   }

   @Override
   public Object toArray() {
      // Returns a copy cut to size, so capacity beyond size never leaks out.
      return Arrays.copyOf(this.data, size);
   }

   @Override
   public void ensureCapacity(int requiredCapacity) {
      int[] current = data;
      if (current.length < requiredCapacity) {
         // New capacity is the larger of double and required: length 4 needing 5 gives 8, and
         // needing 20 gives 20.
         int newCapacity = current.length << 1;
         if (requiredCapacity >= newCapacity) {
            newCapacity = requiredCapacity;
         }

         this.data = Arrays.copyOf(current, newCapacity);
      }

   }
}
