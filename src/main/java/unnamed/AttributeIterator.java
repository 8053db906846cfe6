/*
 * Iterates one of four collection kinds through a single Iterator, choosing its behaviour by the
 * mode each constructor sets. For the attribute store, index holds the store size seen at creation
 * and end is the cursor. Each hasNext and next call compares the live size with that snapshot to
 * detect outside changes, and remove lowers both values so the check keeps passing. For the item
 * list, item array and node set, index is the cursor and end is the element count captured at
 * construction. Elements added to those later are not visited, and remove is unsupported for them.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class AttributeIterator implements Iterator {
   // 0: attribute store, 1: item list, 2: item array, 3: node set.
   public final int mode;
   public final Iterable collection;
   // Mode 0: expected store size; other modes: cursor.
   public int index;
   // Mode 0: cursor; other modes: element count.
   public int end;

   public AttributeIterator(AttributeStore collection) {
      this.mode = 0;
      this.collection = collection;
      // Snapshot of the store size; a later mismatch means the store changed other than through
      // remove() on this iterator.
      this.index = collection.size;
      this.end = 0;
   }

   public AttributeIterator(NodeSet nodeSet) {
      this.mode = 3;
      this.collection = nodeSet;
      this.index = 0;
      this.end = nodeSet.length();
   }

   public AttributeIterator(ItemList itemList) {
      this.mode = 1;
      this.collection = itemList;
      this.index = 0;
      this.end = itemList.size();
   }

   public AttributeIterator(ItemArray itemArray) {
      this.mode = 2;
      this.collection = itemArray;
      this.index = 0;
      this.end = itemArray.size();
   }

   @Override
   public final boolean hasNext() {
      switch (this.mode) {
         case 0:
            {
               AttributeStore store = (AttributeStore) this.collection;
               if (store.size != this.index) {
                  throw new ConcurrentModificationException("Use Iterator#remove() instead to remove attributes while iterating.");
               }
               // Advances the cursor past keys for which isSkippedKey holds, so a following next()
               // lands on a visible entry. For example, with size 2 and keys[0] skipped, end moves
               // to 1 and true is returned. next() itself reads keys[end] directly and relies on
               // this loop having run.
               while (true) {
                  int cursor = this.end;
                  if (cursor >= store.size || !AttributeStore.isSkippedKey(store.keys[cursor])) {
                     return this.end < store.size;
                  }
                  this.end++;
               }
            }
         case 1:
            return this.index < this.end;
         case 2:
            return this.index < this.end;
         default:
            return this.index < this.end;
      }
   }

   @Override
   public final Object next() {
      switch (this.mode) {
         case 0:
            {
               AttributeStore store = (AttributeStore) this.collection;
               int size = store.size;
               if (size != this.index) {
                  throw new ConcurrentModificationException("Use Iterator#remove() instead to remove attributes while iterating.");
               }
               int cursor = this.end;
               if (cursor >= size) {
                  throw new NoSuchElementException();
               }
               String key = store.keys[cursor];
               // The key and value come from the parallel keys and values arrays at the same
               // cursor, and the entry keeps a reference to the store.
               AttributeEntry entry = new AttributeEntry(key, (String) store.values[this.end], store);
               this.end++;
               return entry;
            }
         case 1:
            {
               int current = this.index;
               if (current >= this.end) {
                  throw new NoSuchElementException();
               }
               this.index = current + 1;
               return ((ItemList) this.collection).valueAt(current);
            }
         case 2:
            {
               int current = this.index;
               if (current >= this.end) {
                  throw new NoSuchElementException();
               }
               this.index = current + 1;
               return ((ItemArray) this.collection).elementAt(current);
            }
         default:
            {
               int current = this.index;
               if (current >= this.end) {
                  throw new NoSuchElementException();
               }
               this.index = current + 1;
               return ((NodeSet) this.collection).item(current);
            }
      }
   }

   @Override
   public final void remove() {
      switch (this.mode) {
         case 0:
            ((AttributeStore) this.collection).removeAt(--this.end);
            // Removing the entry just returned steps the cursor back so the next call reads that
            // slot again. The expected size also drops by one to match the smaller store, so the
            // size check does not throw.
            this.index--;
            return;
         case 1:
            throw new UnsupportedOperationException();
         case 2:
            throw new UnsupportedOperationException();
         default:
            throw new UnsupportedOperationException();
      }
   }

}
