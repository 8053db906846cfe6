package unnamed

import kotlin.time.Duration
import kotlinx.coroutines.sync.Mutex

/** One start-up warm-up step ("shared_prefs", "internal_storage") and how long it took; timestamp is when it was recorded. */
class WarmupTiming(val label: String, val duration: Duration) {
    val timestamp: Long = System.currentTimeMillis()
}

/**
 * The warm-up timings recorded so far (WarmupStorageTask adds each under [mutex]; the process
 * tracker logs them once the app is up, CoroutineTask4 kind 24).
 */
object WarmupTimings {
    @JvmField
    val mutex = Mutex()

    @JvmStatic
    @Volatile
    var timings: List<WarmupTiming> = emptyList()
}

/** WarmupTiming and WarmupTimings under the names WarmupTask uses. */
typealias WarmupRecord = WarmupTiming
typealias WarmupStore = WarmupTimings
