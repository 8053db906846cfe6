/*
 * Groups an Executor with a lock object, a list of pending entries and a running flag; a new queue
 * starts empty and not running.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class TaskQueue {
	public final Executor executor;
	public final Object lock;
	public final ArrayList pending;
	public boolean running;
	
        public TaskQueue(Executor executor, ActivityInitializer initializer) {
                this.executor = executor;
                this.lock = new Object();
                this.pending = new ArrayList();
        }
}
