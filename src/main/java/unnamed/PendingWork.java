// Named only by ServiceFactory kind(s) 23 that no file creates; members from those calls.
package unnamed;

/** Work that ServiceFactory kind 23 runs once on the calling thread. */
public interface PendingWork extends Runnable {
}
