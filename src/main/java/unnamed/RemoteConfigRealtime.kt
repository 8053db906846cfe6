// Firebase remote config's realtime-update internals under their R8 names, as ToolbarSetupContinuation kind 2 (which no
// file creates) uses them. Remote config is not served: the stubs/ stand-in reaches no server, so no
// update ever arrives; these hold the listener registrations that kind 2 replaces, and nothing more.
package unnamed

import kotlinx.coroutines.CoroutineScope

/** A config-update listener for the app's remote config (kind 1: the RemoteConfig's own). */
class ik0(@JvmField val kind: Int, @JvmField val config: RemoteConfig)

/** A listener's registration: the handler (o) and the listener (n). */
class jg(@JvmField val kind: Int, @JvmField val o: hk0, @JvmField val n: Any?, @JvmField val removed: Boolean)

/** Kind 2's fetch job: no server is reached, so nothing new is fetched and isUpdated stays as it is. */
class ConfigFetchJob(private val config: RemoteConfig, completion: kotlin.coroutines.Continuation<*>?) :
    (CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: kotlin.coroutines.Continuation<Unit>): Any? = Unit
}

/** Kind 25's per-entry step after the mapper (kind 2): no file shows more, so the mapped entry passes on. */
class EntryFilter(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(entry: Any?): Any? = entry
}
