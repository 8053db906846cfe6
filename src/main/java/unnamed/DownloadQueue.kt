// Named only by CoroutineStateJob.variantTwo, which no file calls; members from that call.
package unnamed

import java.util.concurrent.locks.ReentrantLock

/** The download queue: its lock lets one update of a download row run at a time. */
class DownloadQueue {
    @JvmField
    val lock = ReentrantLock()
}
