/*
 * Runnable that runs in two steps keyed by kind, first handing itself on to a serial executor and
 * then reporting the key with its timestamp.
 */
package unnamed;

public final class DeferredRunnable2 implements Runnable {
	public final int kind; // 0 = enqueue on the executor; otherwise = report
	public final TaskHolder owner;
	public final long timestamp;
	public final String key;

	public DeferredRunnable2(TaskHolder owner, long timestamp, String key, int kind) {
		this.kind = kind;
		this.owner = owner;
		this.timestamp = timestamp;
		this.key = key;
	}

	@Override
	public void run() {
		switch (this.kind) {
			case 0: {
				TaskHolder holder = this.owner;
				((SerialExecutor) holder.pool.executor).enqueue(new DeferredRunnable2(holder, this.timestamp, this.key, 1));
				break;
			}
			default: {
				ConnectionState connectionState = this.owner.state;
				Handle handle = connectionState.handle;
				// Reporting is skipped only when a handle exists and is cancelled; a null handle
				// still reports.
				if (handle == null || !handle.cancelled.get()) {
					((EventReporter) connectionState.dispatcher.holder).report(this.key, this.timestamp);
				}
				break;
			}
		}
	}
}
