/*
 * Holds a fixed block of channel slots, each a pair of atomic cells in one AtomicReferenceArray. A
 * slot's waiter is cancelled by moving its state cell to a cancelled marker. cancelSlot reads and
 * compare-and-sets the state cell through getState and compareAndSetState, then clears the
 * element. It then reports through cleanSlot, which tells the pool the global cell index and calls
 * onSlotCleaned.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlinx.coroutines.Waiter;
import kotlin.coroutines.CoroutineContext;

public final class QueueSegment extends ConcurrentSegment {
   public final UpdateFlow pool;
   // each slot uses two cells: the element at 2 * index and its state at 2 * index + 1
   public final AtomicReferenceArray states;

   public QueueSegment(long id, QueueSegment prev, UpdateFlow pool, int pointers) {
      super(id, prev, pointers);
      this.pool = pool;
      this.states = new AtomicReferenceArray<>(ChannelStates.SEGMENT_SIZE << 1);
   }

   @Override
   public final int getSegmentSize() {
      return ChannelStates.SEGMENT_SIZE;
   }

   @Override
   public final void cancelSlot(int index, CoroutineContext cont) {
      int segmentSize = ChannelStates.SEGMENT_SIZE;
      // indices from the segment size on belong to a sender
      boolean isSender;
      if (index >= segmentSize) {
         isSender = true;
      } else {
         isSender = false;
      }

      if (isSender) {
         // Sender indices are shifted down, so SEGMENT_SIZE + 3 names slot 3.
         index -= segmentSize;
      }

      this.states.get(index << 1);

      // Loops until there is a final outcome: a lost compare-and-set, or a state that is still
      // resuming, reads the state again.
      while(true) {
         Object state = this.getState(index);
         if (!(state instanceof Waiter) && !(state instanceof ExpandBufferWaiter)) {
            if (state == ChannelStates.CANCELLED_SENDER || state == ChannelStates.CANCELLED_RECEIVER) {
               this.setElement(index, null);
               return;
            }

            if (state != ChannelStates.RESUMING_BY_EXPANDER && state != ChannelStates.RESUMING_BY_RECEIVER) {
               if (state != ChannelStates.BUFFERED && state != ChannelStates.DONE_RECEIVING && state != ChannelStates.CLOSED) {
                  InsetsHandler.throwIllegalStateValue("unexpected state: ", state);
               }

               return;
            }
         } else {
            // Only a slot that still holds a waiter is cancelled, using the marker for its side.
            if (this.compareAndSetState(index, state, isSender ? ChannelStates.CANCELLED_SENDER : ChannelStates.CANCELLED_RECEIVER)) {
               this.setElement(index, null);
               // cleanSlot receives !isSender, so the pool's cancel hook runs only for slots below
               // the segment size.
               this.cleanSlot(index, isSender ^ true);
               return;
            }
         }
      }
   }

   public final boolean compareAndSetState(int index, Object expected, Object update) {
      int idx = (index << 1) + 1;
      AtomicReferenceArray states;

      // The state cell of slot i is 2i + 1, for example 7 for slot 3. The loop retries while the
      // cell still holds expected, so false means some other value is there.
      do {
         states = this.states;
         if (states.compareAndSet(idx, expected, update)) {
            return true;
         }
      } while(states.get(idx) == expected);

      return false;
   }

   public final Object getState(int index) {
      return this.states.get((index << 1) + 1);
   }

   public final void cleanSlot(int index, boolean isSender) {
      if (isSender) {
         // Long arithmetic keeps large ids from overflowing int; a segment size of 32, id 3 and
         // index 5 give cell 101.
         long globalIndex = (long)ChannelStates.SEGMENT_SIZE * this.id + (long)index;
         this.pool.onCellCancelled(globalIndex);
      }

      this.onSlotCleaned();
   }

   public final void setElement(int index, Object element) {
      this.states.set(index << 1, element);
   }

   public final void setWaiter(int index, Orientation waiter) {
      this.states.set((index << 1) + 1, waiter);
   }
}
