/*
 * Iterates over chars from start toward end by a signed step, as a read-only iterator: the
 * constructor decides at once whether the range is empty, and next walks nextValue until it equals
 * end, returning end exactly once.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

public final class CharRangeIterator implements Iterator, KMappedMarker {
   public final int step;
   public final int end;
   public int nextValue;
   public boolean hasNextFlag;

   public CharRangeIterator(char start, char end, int step) {
      this.step = step;
      this.end = end;
      boolean hasNext;
      // A positive step needs start <= end, and any other step needs start >= end; e.g. 'c' to 'a'
      // with step -1 yields c, b, a.
      if (step > 0) {
         hasNext = Intrinsics.compare(start, end) <= 0;
      } else {
         hasNext = Intrinsics.compare(start, end) >= 0;
      }

      this.hasNextFlag = hasNext;
      this.nextValue = hasNext ? start : end;
   }

   public boolean hasNext() {
      return this.hasNextFlag;
   }

   public Object next() {
      int value = this.nextValue;
      // At end, the value is returned and the flag is cleared, so the next call throws.
      if (value == this.end) {
         if (!this.hasNextFlag) {
            throw new NoSuchElementException();
         }

         this.hasNextFlag = false;
      } else {
         this.nextValue = value + this.step;
      }

      return (char)value;
   }

   public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
