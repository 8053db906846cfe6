/*
 * Saves and restores thread-local values for coroutine context elements. updateThreadContext
 * counts the elements, installs each one's value and returns the state that restoreThreadContext
 * needs. That state is a marker when no element applies, a single element's saved value, or a
 * holder of all of them. restoreThreadContext must receive that returned object together with the
 * same context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class ThreadContextUtil {
   public static final Orientation noThreadElements;
   public static final tf3 countAccumulator;
   public static final tf3 threadContextFactory;
   public static final tf3 countMerger;

   static {
      noThreadElements = new Orientation("NO_THREAD_ELEMENTS", (byte)1);
      countAccumulator = new tf3((byte)22);
      threadContextFactory = new tf3((byte)23);
      countMerger = new tf3((byte)24);
   }

   public static final void restoreThreadContext(CoroutineContext context, Object state) {
      if (state != noThreadElements) {
         if (!(state instanceof SlotHolder)) {
            ((y76)context.fold(null, threadContextFactory)).c(context, state);
         } else {
            SlotHolder holder = (SlotHolder)state;
            y76[] tasks = holder.tasks;
            // Restores in reverse order of installation, starting from the last slot and going
            // down to slot 0.
            int index = tasks.length - 1;
            if (index >= 0) {
               while(true) {
                  int next = index - 1;
                  tasks[index].c(context, holder.values[index]);
                  if (next < 0) {
                     break;
                  }

                  index = next;
               }
            }
         }

      }
   }

   public static final Object updateThreadContext(CoroutineContext context, Object state) {
      Integer zero = 0;
      if (state == null) {
         // With no state given, the count is folded over the context starting from the boxed zero.
         state = context.fold(zero, countAccumulator);
      }

      // Compared by reference: a fold that finds no elements hands back the same boxed zero it
      // started from.
      if (state == zero) {
         return noThreadElements;
      }

      if (state instanceof Integer) {
         // A positive count gives a holder with that many slots, and countMerger fills in each
         // element and its old value.
         SlotHolder holder = new SlotHolder(((Number)state).intValue(), context);
         return context.fold(holder, countMerger);
      }

      // Otherwise state is a single element, which installs its value and returns the previous
      // one.
      return ((y76)state).d(context);
   }
}
