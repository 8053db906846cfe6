// Firebase remote config's realtime-update internals under their R8 names, as ToolbarSetupContinuation kind 2 (which no
// file creates) uses them (decision 105). Remote config is not served: the stubs/ stand-in reaches no server, so no
// update ever arrives; these hold the listener registrations that kind 2 replaces, and nothing more.
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo
import kotlinx.coroutines.CoroutineScope

/** The set of config-update listeners (Firebase's realtime handler). */
class hk0 {
    @JvmField val n: LinkedHashSet<Any?> = LinkedHashSet()

    /** Starts listening for updates when listeners are set: no realtime server is reached, so nothing starts. */
    fun h() {}
}

/** A config-update listener for the app's remote config (kind 1: the RemoteConfig's own). */
class ik0(@JvmField val kind: Int, @JvmField val config: RemoteConfig)

/** A listener's registration: the handler (o) and the listener (n). */
class jg(@JvmField val kind: Int, @JvmField val o: hk0, @JvmField val n: Any?, @JvmField val removed: Boolean)

private val realtimeHandlers = java.util.WeakHashMap<FirebaseRemoteConfig, hk0>()

/** The remote config's update handler (one per instance). */
val FirebaseRemoteConfig.g: hk0
    get() = synchronized(realtimeHandlers) { realtimeHandlers.getOrPut(this) { hk0() } }

/** The fetch information (getInfo). */
fun FirebaseRemoteConfig.a(): FirebaseRemoteConfigInfo = info

/** The last fetch's time (-1 when never fetched). */
val FirebaseRemoteConfigInfo.a: Long
    get() = fetchTimeMillis

/** Loads the stored values: the stand-in keeps only the defaults set, so there is nothing more to load. */
fun RemoteConfig.load() {}

/** Kind 2's fetch job: no server is reached, so nothing new is fetched and isUpdated stays as it is. */
class ConfigFetchJob(private val config: RemoteConfig, completion: kotlin.coroutines.Continuation<*>?) :
    (CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: kotlin.coroutines.Continuation<Unit>): Any? = Unit
}

/** A file entry's address: its file's file: URI (ToolbarSetupContinuation kind 8 resolves only file: URIs). */
val FileEntry.uri: String
    get() = android.net.Uri.fromFile(getFile()).toString()

/** kotlin.sequences' map under its R8 name (kind 3 of the merged sequence class). */
fun s41(kind: Int, entries: Sequence<*>, mapper: (Any?) -> Any?): Sequence<Any?> = entries.map(mapper)

/** Kind 25's per-entry step after the mapper (kind 2): no file shows more, so the mapped entry passes on. */
class EntryFilter(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(entry: Any?): Any? = entry
}

/** The suggestion source's store: the source itself (SuggestionStore is its only implementer). */
val SuggestionSource.store: SuggestionStore
    get() = this as SuggestionStore

/** The suggestion loader's source: the Koin-bound SuggestionSource (ToolbarSetupContinuation kind 25). */
val SuggestionLoader.source: SuggestionSource
    get() = org.koin.java.KoinJavaComponent.get(SuggestionSource::class.java)
