package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Forwards in Kotlin form: the hubs' state machines call the project's own suspend
// functions with their continuation; each forward starts the suspend call with that continuation
// as completion and returns its result or COROUTINE_SUSPENDED.

/** CoroutineLambda kind 8: every stored entry. */
@Suppress("UNCHECKED_CAST")
fun EntryRepository.getAll(continuation: Any?): Any? {
    val read: suspend () -> List<EntryPayload> = { getAll() }
    return read.startCoroutineUninterceptedOrReturn(continuation as Continuation<List<EntryPayload>>)
}

/** BrowserCoroutineTask kind 20: the largest stored speed-dial position (getMaxRank). */
@Suppress("UNCHECKED_CAST")
fun SpeedDialRepository.maxPosition(continuation: Any?): Any? {
    val read: suspend () -> Int = { getMaxRank() }
    return read.startCoroutineUninterceptedOrReturn(continuation as Continuation<Int>)
}
