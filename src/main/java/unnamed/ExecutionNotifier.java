/*
 * Receives work execution callbacks and hands each one to a WorkRunnable, together with the
 * listeners, scheduler and database, to be run on the executor.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;
import androidx.work.impl.ExecutionListener;

public final class ExecutionNotifier implements ExecutionListener {
	public final Executor executor;
	public final List listeners;
	public final ClientConfig scheduler;
	public final WorkDatabase workDatabase;

	public ExecutionNotifier(Executor executor, List listeners, ClientConfig scheduler, WorkDatabase workDatabase) {
		this.executor = executor;
		this.listeners = listeners;
		this.scheduler = scheduler;
		this.workDatabase = workDatabase;
	}

	@Override
	public final void onExecuted(WorkGenerationalId workGenerationalId, boolean z) {
		// The boolean argument is not passed on; the callback only queues the runnable and
		// returns.
		WorkRunnable runnable = new WorkRunnable(this.listeners, workGenerationalId, this.scheduler, this.workDatabase, 1);
		this.executor.execute(runnable);
	}
}
