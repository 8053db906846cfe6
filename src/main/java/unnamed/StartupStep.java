// Named only by CoroutineTask4 kind 21 that no file creates; members from that call.
package unnamed;

/** Runs one suspending job; the hub calls it with its own continuation (Unit, or COROUTINE_SUSPENDED). The continuation is the hub's own, typed Object so that the Kotlin hub may pass it explicitly. */
public interface StartupStep {
    Object run(Object continuation);
}
