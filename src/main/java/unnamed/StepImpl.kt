package unnamed

import kotlinx.coroutines.channels.SendChannel

/**
 * The ad blocker's ready signal: the rendezvous channel BrowserViewModel hands both
 * StreamStartCoroutines (BrowserTaskLambda kind 3 receives it); BlockPatternCollector emits on it.
 */
typealias StepImpl = SendChannel<Unit>

/** The name BlockPatternCollector calls: a send on the channel. */
suspend fun SendChannel<Unit>.emit(value: Unit) = send(value)
