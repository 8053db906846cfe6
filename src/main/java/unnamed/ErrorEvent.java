// Named only by DispatchCallback2 kind 14 that no file creates; members from those calls.
package unnamed;

/** The event a session sends when it ends with a failure. */
public final class ErrorEvent {
    public final Throwable error;

    public ErrorEvent(Throwable error) {
        this.error = error;
    }
}
