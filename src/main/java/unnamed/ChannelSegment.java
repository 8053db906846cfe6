/*
 * Holds one segment of a buffered channel's slots in a single atomic array and cleans up a slot
 * whose waiter was cancelled. onCancellation decides whether the cancelled party was a sender or a
 * receiver. It then loops over getState and casState until the slot reaches a final state,
 * clearing the element and, for a sender, passing it to the channel's undelivered-element handler.
 * getState, setState and casState address a slot's state cell, and setElementLazy addresses its
 * element cell.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.Waiter;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlin.jvm.functions.Function1;

// Each slot takes two cells: the element at index * 2 and its state at index * 2 + 1.
public final class ChannelSegment extends Segment {
   public final BufferedChannel channel;
   public final AtomicReferenceArray data;

   public ChannelSegment(long id, ChannelSegment prev, BufferedChannel channel, int initialRefCount) {
      super(id, prev, initialRefCount);
      this.channel = channel;
      // The array has twice SEGMENT_SIZE cells so that every slot gets an element and state pair;
      // a size of 32 would give 64 cells.
      this.data = new AtomicReferenceArray(BufferedChannelKt.SEGMENT_SIZE * 2);
   }

   @Override
   public final int getNumberOfSlots() {
      return BufferedChannelKt.SEGMENT_SIZE;
   }

   @Override
   public final void onCancellation(int slot, CoroutineContext context) {
      // An index at or above SEGMENT_SIZE marks a cancelled sender and is shifted back into range,
      // so with size 32 the index 35 becomes slot 3 on the send side.
      boolean isRight = slot >= BufferedChannelKt.SEGMENT_SIZE;
      if (isRight) {
         slot -= BufferedChannelKt.SEGMENT_SIZE;
      }

      // The element is read before the state changes so it can still reach the undelivered-element
      // handler after its cell is cleared.
      Object element = this.data.get(slot * 2);

      while (true) {
         Object state = this.getState(slot);

         if (state instanceof Waiter || state instanceof WaiterEB) {
            // Only the thread whose CAS succeeds swaps the waiter for an interrupted marker; a
            // lost race re-reads the state and tries again.
            if (this.casState(slot, state, isRight ? BufferedChannelKt.INTERRUPTED_SEND : BufferedChannelKt.INTERRUPTED_RCV)) {
               this.setElementLazy(slot, null);
               // The flag is true for a receiver, which makes onCancelledRequest wait for buffer
               // expansion at this cell's global index first.
               this.onCancelledRequest(slot, !isRight);
               if (isRight) {
                  Intrinsics.checkNotNull(this.channel);
                  Function1 onUndelivered = this.channel.onUndeliveredElement;
                  if (onUndelivered != null) {
                     OnUndeliveredElementKt.callUndeliveredElement(onUndelivered, element, context);
                  }
               }
               break;
            }
            continue;
         } else if (state != BufferedChannelKt.INTERRUPTED_SEND && state != BufferedChannelKt.INTERRUPTED_RCV) {
            // These resuming states are transient, so the loop spins until the other party
            // finishes.
            if (state == BufferedChannelKt.RESUMING_BY_EB || state == BufferedChannelKt.RESUMING_BY_RCV) {
               continue;
            }

            // Done, buffered or closed slots need no cleanup; any other state throws.
            if (state != BufferedChannelKt.DONE_RCV && state != BufferedChannelKt.BUFFERED && state != BufferedChannelKt.CHANNEL_CLOSED) {
               throw new IllegalStateException("unexpected state: " + state);
            }
            break;
         }

         // Reached when the slot was already marked interrupted: the element is still cleared and
         // a sender's element reported, but onCancelledRequest is not called.
         this.setElementLazy(slot, null);
         if (isRight) {
            Intrinsics.checkNotNull(this.channel);
            Function1 onUndelivered = this.channel.onUndeliveredElement;
            if (onUndelivered != null) {
               OnUndeliveredElementKt.callUndeliveredElement(onUndelivered, element, context);
            }
         }
         break;
      }
   }

   public final boolean casState(int index, Object old, Object value) {
      int STATE_OFFSET = index * 2 + 1;

       while (true) {
           // Retries only while the cell still holds old after a failed CAS, and returns false as
           // soon as a different value is seen.
           if (this.data.compareAndSet(STATE_OFFSET, old, value)) {
               return true;
           } else if (this.data.get(STATE_OFFSET) != old) {
               return false;
           }
       }
   }

   public final Object getState(int index) {
      int STATE_OFFSET = index * 2 + 1;
      Object state = this.data.get(STATE_OFFSET);
      return state;
   }

   public final void onCancelledRequest(int slot, boolean wasRemoved) {
      if (wasRemoved) {
         BufferedChannel channel = this.channel;
         Intrinsics.checkNotNull(channel);
         // The global cell index is the segment id times SEGMENT_SIZE plus the slot, so id 2, size
         // 32 and slot 5 give 69.
         channel.waitExpandBufferCompletion(this.id * (long) BufferedChannelKt.SEGMENT_SIZE + slot);
      }

      this.onSlotCleaned();
   }

   public final void setElementLazy(int slot, Object value) {

      this.data.set(slot * 2, value);

   }

   public final void setState(int index, Object value) {
      int STATE_OFFSET = index * 2 + 1;

      this.data.set(STATE_OFFSET, value);

   }
}
