package unnamed

import kotlinx.serialization.Serializable

/**
 * One entry of the stored list of preference values that CrashMetadataReporter copies: which
 * preferences ([source]: prefs_main, prefs_no_backup or prefs_default) and [key] to read, and the
 * user property and/or Crashlytics custom key to write it under.
 */
@Serializable
class CrashMetadataKey(
    @JvmField val source: String,
    @JvmField val key: String,
    @JvmField val userProperty: String? = null,
    @JvmField val customKey: String? = null,
)
