// The settings' remote values: the same remote config as RemoteConfig (one thing under two names),
// read from the same Firebase Remote Config stand-in (stubs/), so both names give one value per key.
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Nothing is fetched (no server is reached), so every key reads as Remote Config does for a string
 * with no fetched or default value: the empty string.
 */
class ConfigRepository {
    fun getString(key: String): String = FirebaseRemoteConfig.getInstance().getString(key)
}
