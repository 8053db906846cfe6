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

/**
 * BerryApplication's form (bridge, the compiled lambda's continuation slot, kind): kinds 0-3 run
 * resumeTaskA0..resumeTaskA3 (the application launches the collectors 1 and 3).
 */
class ResumeTaskA(private val host: TabManagerBridge, private val kind: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(host: TabManagerBridge, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(host, kind)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = when (kind) {
        0 -> resumeTaskA0(host)
        1 -> resumeTaskA1(host)
        2 -> resumeTaskA2(host)
        else -> resumeTaskA3(host)
    }
}
