// Named only by CoroutineTask4 kinds 1 and 13 that no file creates; members from those calls.
package unnamed;

/** Runs a clean-up; the hub calls it with its own continuation (Unit, or COROUTINE_SUSPENDED). The continuation is the hub's own, typed Object so that the Kotlin hub may pass it explicitly. */
public interface CleanerImpl {
    Object clean(Object continuation);
}
