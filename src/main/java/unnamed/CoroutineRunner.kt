// Stands for kotlinx.coroutines' runBlocking (empty context) under the merged name LambdaDispatcher kind 11 calls.
package unnamed

import kotlinx.coroutines.CoroutineScope

object CoroutineRunner {
    /** Runs the coroutine block on this thread until it completes and returns its result. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun runBlocking(block: Function2<*, *, *>): Any? = kotlinx.coroutines.runBlocking(block = block as suspend CoroutineScope.() -> Any?)
}
