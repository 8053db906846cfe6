/*
 * Single operation that takes a Continuation and returns an Object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Resumable {
   Object resume(Continuation continuation);
}
