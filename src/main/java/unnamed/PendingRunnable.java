// Named only by DispatchRunnable4 kind 11 that no file creates; members from those calls.
package unnamed;

public final class PendingRunnable {
    /** Run once by DispatchRunnable4 kind 11, then cleared. */
    public Runnable pending;
}
