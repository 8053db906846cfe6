/*
 * Runs a supplied ObjectProvider on whatever thread executes this Runnable and reports the outcome
 * to a CallbackToFutureAdapter completer. The work is skipped once the shared cancelled flag is
 * set. Both mode branches perform identical steps.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CallbackTask implements Runnable {
   public final int mode;
   public final AtomicBoolean cancelled;
   public final CallbackToFutureAdapter.Completer callback;
   public final ObjectProvider task;

   public CallbackTask(AtomicBoolean cancelled, CallbackToFutureAdapter.Completer callback, ObjectProvider task, int mode) {
      this.mode = mode;
      this.cancelled = cancelled;
      this.callback = callback;
      this.task = task;
   }

   @Override
   public final void run() {
      CallbackToFutureAdapter.Completer callback;
      ObjectProvider task;
      switch(this.mode) {
      case 0:
         callback = this.callback;
         task = this.task;
         // When cancelled is already true, neither set nor setException is called, so this task
         // leaves the completer untouched.
         if (!this.cancelled.get()) {
            try {
               callback.set(task.provide());
               return;
            } catch (Throwable e) {
               callback.setException(e);
            }
         }
         break;
      default:
         callback = this.callback;
         task = this.task;
         if (!this.cancelled.get()) {
            try {
               callback.set(task.provide());
               return;
            } catch (Throwable e) {
               callback.setException(e);
            }
         }
      }

   }
}
