/*
 * Wraps a processor so that a failure reaches it at most once, however many calls or threads
 * resume this object. The compare-and-set moves _invoked from 0 to 1 for exactly one caller, and
 * only that caller forwards the exception. Dispatch is always reported as needed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class OnceContinuation extends ResumableTask {

   public static final AtomicIntegerFieldUpdater invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(OnceContinuation.class, "_invoked$volatile");
   private volatile int _invoked$volatile;
   public final Processor resumeWithException;

   public OnceContinuation(Processor continuation) {
      this.resumeWithException = continuation;
   }

   @Override
   public final boolean isDispatchNeeded() {
      return true;
   }

   // Forwards the failure only on the first call.
   @Override
   public final void resumeWithException(Throwable exception) {
      if (invokedUpdater.compareAndSet(this, 0, 1)) {
         this.resumeWithException.invoke(exception);
      }

   }
}
