// Named only by CoroutineTask4 kind 21 that no file creates; members from that call.
package unnamed;

import kotlin.coroutines.Continuation;

/** Runs one suspending job; the hub calls it with its own continuation (Unit, or COROUTINE_SUSPENDED). */
public interface StartupStep {
    Object run(Continuation continuation);
}
