// Named only by DispatchRunnable2 kind 2 that no file creates; members from those calls.
package unnamed;

/** Watches a running task and is released once the task has run, whether or not it threw. */
public interface Supervisor {
    void release();
}
