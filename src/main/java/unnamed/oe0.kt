// Thin join: kotlinx.coroutines.channels.SendChannel, the result channel of a flow combine that each indexed collector sends to and the last one to finish closes (ActionCoroutine kind 0); b = close.
package unnamed

typealias oe0 = kotlinx.coroutines.channels.SendChannel<Any?>

fun oe0.b(cause: Throwable?): Boolean = close(cause)
