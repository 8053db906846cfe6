package unnamed

import kotlinx.coroutines.Dispatchers
import android.content.Context
import jp.prideto.berrybrowser.core_impl.WarmupProvider
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Runs the shared-preferences and internal-storage warmups on the I/O dispatcher,
 * records the elapsed time of each in WarmupStorage and emits the entry to the
 * warmup gate.
 */
class WarmupStorageJob(val provider: WarmupProvider) {

    /**
     * Runs the shared-preferences warmup on the I/O dispatcher and registers its
     * timing. Does nothing if the provider has no context.
     */
    suspend fun loadSharedPrefs() {
        val ctx: Context = provider.context ?: return
        // Taken before the dispatcher switch, so the recorded time covers both the switch to the
        // I/O dispatcher and the warmup itself.
        val start = ElapsedTimer.elapsedNanos()
        withContext(Dispatchers.IO, BrowserCoroutine(ctx, null, 2))
        register(WarmupEntry("shared_prefs", ValueTimeMark.elapsedSince(start)))
    }

    /**
     * Runs the internal-storage warmup on the I/O dispatcher and registers its
     * timing. Does nothing if the provider has no context.
     */
    suspend fun loadInternalStorage() {
        val ctx: Context = provider.context ?: return
        val start = ElapsedTimer.elapsedNanos()
        withContext(Dispatchers.IO, PreferencesInitializer(0, null, ctx))
        register(WarmupEntry("internal_storage", ValueTimeMark.elapsedSince(start)))
    }

    /**
     * Appends [entry] to [WarmupStorage.entries] under its mutex and emits it on the
     * warmup gate.
     */
    private suspend fun register(entry: WarmupEntry) {
        // The entry is stored before it is emitted, so anything reacting to the gate already finds
        // it in the list.
        WarmupStorage.mutex.withLock {
            WarmupStorage.entries = ListUtils.append(WarmupStorage.entries, entry) as List<WarmupEntry>
        }
        // Emitted outside the lock, so the mutex is not held while the emit suspends.
        WarmupProvider.sharedInstance.emit(entry)
    }
}
