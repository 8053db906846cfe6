// Named only by ToolbarSetupContinuation kind 0 that no file creates; members from that call.
package unnamed;

/** A result computed elsewhere; get() blocks the calling thread until it is available (kind 0 runs it on IO). */
public interface PendingResult {
    Object get();
}
