// Stands for kotlinx.coroutines.flow.first(predicate) under the name the Kotlin loaders call.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** The first value of the flow that the predicate (a two-argument suspend lambda) accepts. */
@Suppress("UNCHECKED_CAST")
suspend fun <T> awaitFirst(flow: Flow<T>, predicate: Function2<Any?, Continuation<Any?>, Any?>): T =
    flow.first(predicate as suspend (T) -> Boolean)
