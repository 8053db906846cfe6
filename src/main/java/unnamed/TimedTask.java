/*
 * Runnable base that runs execute only while its TaskScheduler is not shut down, calling onCancel
 * when the work is skipped or when execute throws an Exception.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public abstract class TimedTask implements Runnable {
   public final TaskScheduler task;
   public final long createdAtMillis;
   public final long createdAtRealtime;
   public final boolean logErrors;

   public TimedTask(TaskScheduler task, boolean logErrors) {
      Objects.requireNonNull(task);
      this.task = task;
      this.createdAtMillis = System.currentTimeMillis();
      // Elapsed realtime is monotonic and, unlike the wall-clock timestamp above, unaffected by
      // clock changes.
      this.createdAtRealtime = SystemClock.elapsedRealtime();
      this.logErrors = logErrors;
   }

   public void onCancel() {
   }

   public abstract void execute();

   @Override
   public final void run() {
      TaskScheduler task = this.task;
      if (task.shutdown) {
         this.onCancel();
         return;
      }

      try {
         this.execute();
      } catch (Exception e) {
         // Throwables that are not Exceptions are not caught here and skip onCancel.
         task.handleException(e, false, this.logErrors);
         this.onCancel();
      }

   }
}
