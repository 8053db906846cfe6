// The app's remote configuration holder, in no file: constructor from its Koin definition (ServiceFactory4 kind 28),
// members from the callers (ToolbarSetupContinuation, SwitchLambda, InternalPages, MenuActionHandler, AutocompleteSourceLoader).
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class RemoteConfig(
    val io: IoDispatcher,
    val notifier: Notifier,
    val scope: AppScope,
    val source: RemoteConfigSource,
) : ConfigSource, RemoteSettingsImpl {
    /** The registration of the config-update listener (ToolbarSetupContinuation kind 2 replaces it). */
    var updateRegistration: jg? = null

    /** True once a refresh brought new values (RemoteConfigFetchContinuation sets it; it stays false while nothing is fetched). */
    val isUpdated: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** isUpdated under the name the settings badges (PreferenceBadgeCoroutine) collect. */
    val configUpdates: StateFlow<Boolean> get() = isUpdated

    /** isUpdated as the initial-items loader reads it (DeleteItemAction kind 7): the items come from fetched values only. */
    override val enabled: StateFlow<Boolean> get() = isUpdated

    override fun getString(key: String): String = FirebaseRemoteConfig.getInstance().getString(key)

    fun getBoolean(key: String): Boolean = FirebaseRemoteConfig.getInstance().getBoolean(key)

    fun getLong(key: String): Long = FirebaseRemoteConfig.getInstance().getLong(key)

    /** The key's value, or null when the config holds none for it. */
    fun getOrNull(key: String): String? = getString(key).ifEmpty { null }

    /** getOrNull under the name ToolbarSetupContinuation kind 3 calls. */
    fun getStringOrNull(key: String): String? = getOrNull(key)

    /** The names of the config keys that start with prefix (DebugPageHandler's Config page lists them all with ""). */
    fun keys(prefix: String): Set<String> = FirebaseRemoteConfig.getInstance().getKeysByPrefix(prefix)
}
