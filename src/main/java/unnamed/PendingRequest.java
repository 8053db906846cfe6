// Named only by DispatchCallback2 kind 8 that no file creates (and ExecutorTarget's field type); members from those calls.
package unnamed;

/** A request whose result slot (target, a ResultSlot) is completed with null when it fails. */
public class PendingRequest {
    public Object target;
}
