package unnamed

import android.os.Bundle
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Captures the state of [tab] into a bundle on the main dispatcher, stores it through
 * [stateStore] in the background and logs how long storing took.
 */
suspend fun persistTabState(tab: TabRuntime, stateStore: TabStateStore) {
    // Set before taking the lock, so the touch time updates even while another save holds it.
    tab.lastTouchTime =
        kotlin.time.TimeSource.Monotonic.markNow()

    // The lock keeps saves of one tab from interleaving.
    tab.mutex.withLock {
        val key = tab.entry.id
        val bundle = Bundle()
        withContext(UiDispatchers.main) {
            saveBundleOnTab(tab, bundle)
        }
        // The timing covers only the background store, not the main-thread capture.
        val startMark = kotlin.time.TimeSource.Monotonic.markNow()
        val saved = withContext(AppDispatchers.background) {
            stateStore.storage.put(key, bundle)
        }
        val elapsed = startMark.elapsedNow()
        stateStore.logTiming(key, if (saved) "state saved" else "save skipped", elapsed)
    }
}
