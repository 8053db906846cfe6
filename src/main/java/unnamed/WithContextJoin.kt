// Stands for kotlinx.coroutines.withContext given a Java suspend lambda (a Function2 taking the scope and the continuation), which Kotlin cannot pass as a suspend function type; hr0.O calls the library.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun withContext(context: CoroutineContext, block: Function2<*, *, *>): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> hr0.O(context, block, continuation) }
