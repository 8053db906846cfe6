// Named only by CoroutineTask4 kinds 1 and 13 that no file creates; members from those calls.
package unnamed;

import kotlin.coroutines.Continuation;

/** Runs a clean-up; the hub calls it with its own continuation (Unit, or COROUTINE_SUSPENDED). */
public interface CleanerImpl {
    Object clean(Continuation continuation);
}
