// Joins CollectorFunction (CoroutineTask4's name) to SuspendDispatcher, the flow collector whose kinds match its three uses:
// 12 finishes InternalLogActivity, 17 logs a warm-up timing line for the process tracker, 19 finishes RequestLogActivity.
package unnamed

@Suppress("FunctionName")
fun CollectorFunction(payload: Any, kind: Int): SuspendDispatcher = SuspendDispatcher(payload = payload, kind = kind.toByte())
