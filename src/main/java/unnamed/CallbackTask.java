package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CallbackTask implements Runnable {
   public final int mode;
   public final AtomicBoolean cancelled;
   public final CompleterHandle callback;
   public final ObjectProvider task;

   public CallbackTask(AtomicBoolean cancelled, CompleterHandle callback, ObjectProvider task, int mode) {
      this.mode = mode;
      this.cancelled = cancelled;
      this.callback = callback;
      this.task = task;
   }

   /**
    * Both modes behave the same. Cancellation is checked once before provide(); if cancelled, the
    * callback is never completed. Any Throwable from provide() or complete() goes to
    * completeExceptionally.
    */
   @Override
   public final void run() {
      CompleterHandle callback;
      ObjectProvider task;
      switch(this.mode) {
      case 0:
         callback = this.callback;
         task = this.task;
         if (!this.cancelled.get()) {
            try {
               callback.complete(task.provide());
               return;
            } catch (Throwable e) {
               callback.completeExceptionally(e);
            }
         }
         break;
      default:
         callback = this.callback;
         task = this.task;
         if (!this.cancelled.get()) {
            try {
               callback.complete(task.provide());
               return;
            } catch (Throwable e) {
               callback.completeExceptionally(e);
            }
         }
      }

   }
}
