/*
 * Provider that, for kind 0, runs the Worker's doWork on the calling thread and returns its
 * result. Any other kind throws IllegalStateException, saying that expedited requests need
 * getForegroundInfo().
 */
package unnamed;

import androidx.work.Worker;

public final class WorkerCallable implements ObjectProvider {

  public final int kind;
  public final Worker worker;

  public WorkerCallable(Worker worker, int kind) {
    this.kind = kind;
    this.worker = worker;
  }

  @Override
  public final Object provide() {
    switch (this.kind) {
      case 0:
        return this.worker.doWork();
      default:
        this.worker.getClass();
        throw new IllegalStateException(
            "Expedited WorkRequests require a Worker to provide an"
                + " implementation for `getForegroundInfo()`");
    }
  }
}
