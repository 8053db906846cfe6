/*
 * Steps an index from 0 up to size - 1 over a backing container, fetching each element through the
 * accessor chosen by kind and removing through the same index. next advances the index and allows
 * one remove; remove steps the index back and shrinks size, so the next call to next reads the
 * same index again.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexedIterator implements Iterator, mo2 {
   public boolean canRemove;
   public int index;
   public Object source = null;
   public int size;
   // 0 and 1 iterate a wj by f or i, 2 iterates a zj
   public int kind;

   /**
    * Size is captured once, from the source's o field in the other constructors, so changes made
    * to the source without this iterator are not seen.
    */
   public IndexedIterator(int size) {
      this.size = size;
   }

   public IndexedIterator(wj map, int kind) {
      this(map.o);
      this.kind = kind;
      this.source = map;
   }

   public IndexedIterator(zj set) {
      this(set.o);
      this.kind = 2;
      this.source = set;
   }

   @Override
   public final boolean hasNext() {
      // With size 3, hasNext permits indices 0, 1 and 2.
      int kind = size;
      return index < kind;
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         Object element;
         int current = index;
         switch (kind) {
         case 0:
            element = ((wj)this.source).f(current);
            break;
         case 1:
            element = ((wj)this.source).i(current);
            break;
         case 2:
            element = ((zj)this.source).n[current];
            break;
         // Any kind other than 0 and 1 is read as a zj array, the same as kind 2.
         default:
            element = ((zj)this.source).n[current];
         }

         ++current;
         this.index = current;
         // Each next allows exactly one remove.
         this.canRemove = true;
         return element;
      } else {
         throw new NoSuchElementException();
      }
   }

   @Override
   public final void remove() {
      if (this.canRemove) {
         // After next has returned index 2, index is 3; remove sets it back to 2 and removes entry
         // 2.
         int previous = index - 1;
         index = previous;
         switch (kind) {
         case 0:
            ((wj)this.source).g(previous);
            break;
         case 1:
            ((wj)this.source).g(previous);
            break;
         case 2:
            ((zj)this.source).b(previous);
            break;
         default:
            ((zj)this.source).b(previous);
         }

         // Shrinking size keeps hasNext stopping at the new end.
         --this.size;
         this.canRemove = false;
      } else {
         throw new IllegalStateException("Call next() before removing an element.");
      }
   }
}
