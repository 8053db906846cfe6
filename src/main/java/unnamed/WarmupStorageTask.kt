package unnamed

import kotlin.time.measureTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import jp.prideto.berrybrowser.core_impl.WarmupProvider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * WarmupProvider's form of the two storage warm-ups: (provider, the compiled lambda's continuation
 * slot, kind). Kind 0 warms the shared preferences, any other kind the internal storage (the
 * functions' order below).
 */
class WarmupStorageTask(private val provider: WarmupProvider, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    constructor(provider: WarmupProvider, completion: Continuation<*>?, kind: Byte) : this(provider, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 0) provider.warmupStorageTask() else provider.warmupInternalStorageTask()
    }
}

internal suspend fun WarmupProvider.warmupStorageTask() {
    // Without a context nothing is warmed and no timing is recorded.
    val context = context ?: return
    // The measured time includes the switch to Dispatchers.IO, not just the warm-up call.
    val elapsed = measureTime {
        withContext(Dispatchers.IO) {
            warmUpSharedPreferences(context)
        }
    }
    val timing = WarmupTiming("shared_prefs", elapsed)
    // The list is replaced, not mutated, under the lock so concurrent tasks don't drop each
    // other's entries.
    WarmupTimings.mutex.withLock {
        WarmupTimings.timings = WarmupTimings.timings + timing
    }
    WarmupProvider.sharedInstance.emit(timing)
}

internal suspend fun WarmupProvider.warmupInternalStorageTask() {
    val context = context ?: return
    val elapsed = measureTime {
        withContext(Dispatchers.IO) {
            warmUpInternalStorage(context)
        }
    }
    val timing = WarmupTiming("internal_storage", elapsed)
    WarmupTimings.mutex.withLock {
        WarmupTimings.timings = WarmupTimings.timings + timing
    }
    WarmupProvider.sharedInstance.emit(timing)
}

/**
 * PreferencesInitializer kind 1's work: opening the "main" preferences and asking for an editor,
 * which blocks until the file has loaded from disk.
 */
private fun warmUpSharedPreferences(context: android.content.Context) {
    context.getSharedPreferences("main", android.content.Context.MODE_PRIVATE).edit()
}

/** PreferencesInitializer kind 0's work: the data, files and cache directory look-ups. */
private fun warmUpInternalStorage(context: android.content.Context) {
    context.dataDir
    context.filesDir
    context.cacheDir
}
