// CoroutineTask kind 12 (no creator) is SuspendLambdaSwitch kind 5's end of an aborted download in R8's
// unboxed form (its status is the DownloadStatus ordinal + 1: 3 = CANCELED, 4 = FAILED). Its names join the members
// for kind 5 (DownloadTask.record/output/input/listener, DownloadTaskParts.kt).
package unnamed.taskkinds

import unnamed.DownloadStatus
import unnamed.DownloadTask
import unnamed.DownloadTaskListener
import unnamed.DownloadTaskRecord
import unnamed.SinkState
import unnamed.SuspendCloseable

/** The task's outcome under kind 12's name: the task's record, its status read and written in the unboxed form. */
class DownloadTaskInfo(val record: DownloadTaskRecord) {
    var finishedAt: Long
        get() = record.finishedAt
        set(value) {
            record.finishedAt = value
        }

    var status: Int
        get() = (record.status?.ordinal ?: -1) + 1
        set(value) {
            record.status = DownloadStatus.entries[value - 1]
        }

    var reason: Any?
        get() = record.reason
        set(value) {
            record.reason = value as SinkState?
        }
}

val DownloadTask.info: DownloadTaskInfo
    get() = DownloadTaskInfo(record)

/** The file output kind 12 closes first. */
val DownloadTask.writer: SuspendCloseable?
    get() = output

/** The network input kind 12 closes next. */
val DownloadTask.connection: SuspendCloseable?
    get() = input

fun DownloadTaskListener.onCancelled(info: DownloadTaskInfo) = onCancelled(info.record)

fun DownloadTaskListener.onFailed(info: DownloadTaskInfo) = onFailed(info.record)
