/*
 * Schedules one delayed post of a fixed runnable on a Handler shared by all instances, and records
 * when it was posted. postDelayed2 cancels any pending post first, so at most one post from an
 * instance is queued at a time, and cancel resets the recorded time to 0.
 */
package unnamed;

import android.os.Handler;

public abstract class DelayedTask2 {
	public final ScreenDependencies host;
	public final DelayedTask postRunnable;
	public volatile long lastPostTime;

	public static volatile LooperHandler handler;

	public DelayedTask2(ScreenDependencies host) {
		Preconditions2.checkNotNull(host);
		this.host = host;
		this.postRunnable = new DelayedTask(19, this, host, false);
	}

	public abstract void execute();

	public final void postDelayed2(long j) {
		cancel();
		// A negative delay only cancels, and lastPostTime stays 0.
		if (j >= 0) {
			ScreenDependencies host = this.host;
			host.getNavigator().getClass();
			this.lastPostTime = System.currentTimeMillis();
			// If postDelayed returns false, lastPostTime stays set and the failure is only logged
			// together with the delay.
			if (!getHandler().postDelayed(this.postRunnable, j)) {
				host.getTabRepository().warnings.log(j, "Failed to schedule delayed post. time");
			}
		}
	}

	public final void cancel() {
		this.lastPostTime = 0L;
		getHandler().removeCallbacks(this.postRunnable);
	}

	public final Handler getHandler() {
		if (handler != null) {
			return handler;
		}
		LooperHandler current;
		// Double-checked locking: the volatile field lets callers skip the lock once the handler
		// exists, and the second check stops two threads from each creating a handler.
		synchronized (DelayedTask2.class) {
			if (handler == null) {
				handler = new LooperHandler(this.host.getContext().getMainLooper(), 2);
			}
			current = handler;
		}
		return current;
	}
}
