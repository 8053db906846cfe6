// Joins CollectorFunction (CoroutineTask4's name) to SuspendDispatcher, the flow collector whose kinds match its three uses:
// 12 finishes InternalLogActivity, 17 logs a warm-up timing line for the process tracker, 19 finishes RequestLogActivity.
// HubLibraryCalls.collect hands it to Flow.collect, so it is a kotlinx FlowCollector whose emit gives each value to that kind.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

@Suppress("FunctionName")
fun CollectorFunction(payload: Any, kind: Int): FlowCollector<Any?> {
    val dispatcher = SuspendDispatcher(payload = payload, kind = kind.toByte())
    return FlowCollector { value -> dispatcher.invoke(value) }
}
