// Named only by SuspendDispatcher kind(s) 1, 5, 8 and 20 that no file creates; members from those calls.
package unnamed

import kotlinx.coroutines.channels.SendChannel

/** Kind 1: holds the schedule status that each work snapshot updates. */
interface WorkStatusObserver {
    val status: Status

    interface Status {
        fun updateState(expected: Any?, value: Any?): Boolean
    }
}

/** Kind 8: forwards each value to its channel. */
interface ValueRelay {
    val channel: SendChannel<Any>
}

/** Kind 8: what a null value travels as, since a channel cannot carry null. */
object NullMarker {
    @JvmField
    val VALUE = Any()
}

/** Kind 20: the new input and its query text. */
interface InputState {
    val query: Query

    interface Query {
        val text: Any?
    }
}

/** Kind 5: a session that is reopened unless it is already closed. */
interface SessionController {
    val state: State

    fun reopen(force: Boolean)

    interface State {
        fun current(): Any?
    }
}

/** Kind 5: the closed session state. */
interface ClosedState
