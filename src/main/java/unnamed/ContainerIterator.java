/*
 * Iterates one of two sets, picked by kind. Kind 0 walks descriptors from a merged metadata map
 * held in the set's p field; any other kind walks a slice of a backing array given by an int
 * range. position counts the elements returned so far in both modes, and remove always throws.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public final class ContainerIterator implements Iterator {
   public final AbstractSet container;
   public final byte kind;
   public int position;

   public ContainerIterator(AbstractSet container, byte kind) {
      this.kind = kind;
      this.container = container;
      this.position = 0;
   }

   @Override
   public final boolean hasNext() {
      switch (this.kind) {
         case 0:
            MergedMetadataMap map = (MergedMetadataMap)((am)this.container).p;
            // Kind 0 ends after map.count elements.
            return this.position < map.count;
         default:
            IntRangeSet range = (IntRangeSet)this.container;
            // The slice length is end minus start; for example, start 4 and end 7 gives three
            // elements.
            return this.position < range.getEnd() - range.getStart();
      }
   }

   @Override
   public final Object next() {
      switch (this.kind) {
         case 0:
            int index = this.position++;
            MergedMetadataMap map = (MergedMetadataMap)((am)this.container).p;
            // Only the low five bits of each stored index (0 to 31) select the descriptor.
            return map.getDescriptor(map.indexes[index] & 0x1f);
         default:
            int current = this.position;
            IntRangeSet range = (IntRangeSet)this.container;
            Object element;
            if (current < range.getEnd() - range.getStart()) {
               v87 store = range.p;
               // Elements are read at start + position: with start 4, the first call reads slot 4
               // and the next reads slot 5.
               int offset = range.getStart() + current;
               current++;
               element = store.o[offset];
               this.position = current;
            } else {
               // Past the end, so2.b() is called, null is returned and position does not move.
               so2.b();
               element = null;
            }

            return element;
      }
   }

   @Override
   public final void remove() {
      switch (this.kind) {
         case 0:
            throw new UnsupportedOperationException();
         default:
            throw new UnsupportedOperationException();
      }
   }
}
