package unnamed

import kotlin.time.Duration

/** The event AdBlockSetup posts when a clear ends: AppComponents' ClearBrowserDataAction (flags, whole millis). */
fun FilterUpdateEvent(mode: Int, elapsed: Duration): ClearBrowserDataAction =
    ClearBrowserDataAction(mode, elapsed.inWholeMilliseconds)
