// Named only by StrokeWorkerTask kinds 11 and above that no file creates; members from those calls.
package unnamed;

/** A close notice: whether it came from the other side, and its reason. */
public final class CloseEvent {
    public final boolean remote;
    public final CloseReason reason;

    public CloseEvent(boolean remote, CloseReason reason) {
        this.remote = remote;
        this.reason = reason;
    }
}
