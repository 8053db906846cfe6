// Named only by SuspendLambdaSwitch kinds 4/5 that no file creates (the download task's end: its streams closed, its record
// stamped, its listener told; the job's event); members from those calls.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Told how a download task ended. */
interface DownloadTaskListener {
    fun onCancelled(record: DownloadTaskRecord)

    fun onFailed(record: DownloadTaskRecord)
}

/** A download task's outcome: when it ended, its status and why it was aborted. */
class DownloadTaskRecord {
    var finishedAt: Long = 0L
    var status: DownloadStatus? = null
    var reason: SinkState? = null
}

/** A stream closed with the caller's continuation (the decompiled form of a suspending close). */
fun interface SuspendCloseable {
    fun close(continuation: Continuation<*>): Any?
}

/** The download jobs' event stream: emit takes the caller's continuation (kotlinx MutableSharedFlow.emit). */
class DownloadEventFlow {
    private val flow = MutableSharedFlow<Any?>(extraBufferCapacity = 64)
    val events: SharedFlow<Any?> get() = flow

    @Suppress("UNCHECKED_CAST")
    fun emit(value: Any?, continuation: Continuation<*>): Any? =
        suspend { flow.emit(value) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** The one stream of download-job events (SuspendLambdaSwitch kind 4 emits a job's (tag, id) when it leaves the registry). */
val downloadJobEvents = DownloadEventFlow()

/** kind 4's name for it, on the bus's static side. */
val EventBus.Companion.downloadEvents: DownloadEventFlow
    get() = downloadJobEvents
