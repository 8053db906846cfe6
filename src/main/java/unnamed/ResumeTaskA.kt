package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

/**
 * The state change runs on the IO dispatcher, off the caller's thread.
 */
internal suspend fun resumeTaskA0(host: TabManagerBridge) {
    withContext(Dispatchers.IO) {
        host.onStateChanged()
    }
}

internal suspend fun resumeTaskA1(host: TabManagerBridge) {
    // Each new flag value runs the IO work, cancelling a run still in progress
    host.follow2.flagState.collectLatest {
        resumeTaskA0(host)
    }
}

internal suspend fun resumeTaskA2(host: TabManagerBridge) {
    withContext(Dispatchers.IO) {
        host.onStateChanged()
    }
}

internal suspend fun resumeTaskA3(host: TabManagerBridge) {
    // Same as the flag collector, driven by mark changes. A new value cancels a run that has not
    // finished.
    host.follow2.markState.collectLatest {
        resumeTaskA2(host)
    }
}
