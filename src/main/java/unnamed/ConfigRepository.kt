// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served): the settings' remote values.
package unnamed

/**
 * Nothing is fetched, so every key reads as Remote Config does for a string with no fetched or
 * default value: the empty string.
 */
class ConfigRepository {
    fun getString(key: String): String = ""
}
