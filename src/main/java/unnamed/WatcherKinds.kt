// Named only by BrowserSuspendLambda kind 6 that no file creates; members from those calls.
package unnamed

import kotlin.coroutines.Continuation

/**
 * What kind 6 starts (slot): watch suspends for as long as the watch runs (kind 6 always reports suspension after
 * starting it). What is watched is shown in no file, so it stays abstract.
 */
interface Watcher {
    fun watch(continuation: Continuation<*>): Any?
}

/** The configuration kind 6 captures beside the context; no member of it is called. */
interface WatchConfig
