package unnamed

import kotlin.time.Duration
import kotlin.time.TimeMark

/**
 * The last-emission mark that BatchingChannelCollector shares with its timer coroutine (DownloadReceiverCoroutine
 * kind 1): [millis] holds a TimeMarks reading, reset after each wakeup; [timeMark] reads the time elapsed since it.
 */
class TimestampHolder {
    @JvmField
    var millis: Long = 0L

    val timeMark: TimeMark
        get() {
            val reading = millis
            return object : TimeMark {
                override fun elapsedNow(): Duration = TimeMarks.elapsedSince(reading)
            }
        }
}
