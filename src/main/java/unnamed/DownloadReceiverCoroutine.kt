/*
 * Runs one of two suspending jobs chosen by kind. Kind 0 tells the rescheduler that a download
 * finished, then finishes the broadcast's pending result. Kind 1 runs in a producer and sends Unit
 * whenever more than one interval has passed since the holder's time mark.
 */
package unnamed

import android.content.BroadcastReceiver
import jp.prideto.berrybrowser.downloader.DownloadManagerReceiver
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class DownloadReceiverCoroutine private constructor(
    private val kind: Int,
    private var receiver: Any?,
    private val downloadId: Long,
    private val interval: Duration,
    private val result: Any?) {

    constructor(receiver: DownloadManagerReceiver, downloadId: Long, result: BroadcastReceiver.PendingResult) : this(
        0,
        receiver,
        downloadId,
        Duration.ZERO,
        result
    )

    constructor(interval: Duration, holder: TimestampHolder) : this(
        1,
        holder,
        0L,
        interval,
        null
    )

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            val value = (receiver as DownloadManagerReceiver).rescheduler.value as AlarmRescheduler
            // The pending result is finished only after this call returns, so the broadcast stays
            // pending meanwhile.
            value.onDownloadComplete(downloadId)
            (result as BroadcastReceiver.PendingResult).finish()
        } else {
            val producer = scope as ProducerScope<Unit>
            val holder = receiver as TimestampHolder
            while (producer.isActive) {
                delay(interval)
                // Keep waiting while less than a full interval has passed since the holder's mark
                while (producer.isActive) {
                    val elapsed = holder.timeMark.elapsedNow()
                    if (interval < elapsed) break
                    // With a 5s interval and 2s elapsed, it sleeps 3s and then rechecks, because
                    // the mark may have moved in the meantime.
                    delay(interval - elapsed)
                }
                producer.send(Unit)
            }
        }
    }
}
