/*
 * Listener for WorkManager executions. For each finished execution, it queues on the executor a
 * new ExecuteRunnable built from the database, the generational id, the schedulers and the
 * processor.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;
import androidx.work.impl.ExecutionListener;

public final class WorkExecutionListener implements ExecutionListener {
   public final Executor executor;
   public final WorkDatabase database;
   public final List schedulers;
   public final CoroutineExecutorConfig processor;

   public WorkExecutionListener(Executor executor, WorkDatabase database, List schedulers, CoroutineExecutorConfig processor) {
      this.executor = executor;
      this.database = database;
      this.schedulers = schedulers;
      this.processor = processor;
   }

   @Override
   public void onExecuted(WorkGenerationalId id, boolean needsReschedule) {
      // A new runnable is built for each call and run on the executor, not on the thread that
      // reports the execution.
      ExecuteRunnable runnable = new ExecuteRunnable(this.database, id, this.schedulers, this.processor, (byte) 4);
      this.executor.execute(runnable);
   }
}
