/*
 * Exposes map entries from an EntrySource by delegating iteration, advance and removal to a
 * NodeIterator built over it.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator, KMappedMarker {
   public final NodeIterator delegate;

   @Override
   public final boolean hasNext() {
      return this.delegate.hasNext;
   }

   @Override
   public final Object next() {
      // Each element is cast to Map.Entry on the way out.
      return (Map.Entry)this.delegate.next();
   }

   @Override
   public final void remove() {
      this.delegate.remove();
   }

   public EntryIterator(EntrySource map) {
      // Eight helper slots are created up front, each a SlotImpl bound to this iterator, and
      // handed to the NodeIterator.
      HelperSlot[] slots = new HelperSlot[8];
      for (int i = 0; i < 8; i++) {
         slots[i] = new SlotImpl(this);
      }
      this.delegate = new NodeIterator(map, slots);
   }
}
