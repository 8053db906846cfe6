/*
 * One-method interface: execute takes a ContinuationCallback and a Kotlin Continuation and returns
 * an Object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueProducer {
    Object execute(ContinuationCallback activationHandler, Continuation connection);
}
