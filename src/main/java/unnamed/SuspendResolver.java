/*
 * One-method interface in Kotlin's suspend calling form: a flow collector plus a continuation.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public interface SuspendResolver {
    Object resolve(FlowCollector collector, Continuation continuation);
}
