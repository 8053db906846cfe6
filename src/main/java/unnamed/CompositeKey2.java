// Named only by ResultContinuation, which no file creates; members from its call: the suspend step it re-enters.
package unnamed;

import kotlin.coroutines.Continuation;

public interface CompositeKey2 {
    Object invoke(Object argument, Continuation continuation);
}
