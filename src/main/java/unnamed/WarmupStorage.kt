package unnamed

import kotlinx.coroutines.sync.Mutex

/**
 * The warm-up timings recorded while the app starts: WarmupStorageJob appends each entry under
 * [mutex], and the Application posts the list in its ApplicationWarmup event.
 */
object WarmupStorage {
    @JvmField
    val mutex = Mutex()

    @JvmField
    @Volatile
    var entries: List<WarmupEntry> = emptyList()
}
