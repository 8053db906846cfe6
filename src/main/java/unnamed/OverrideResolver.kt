/*
 * Resolves a ratio from two settings sources: the local override wins, then the remote value, each
 * only if within 0.0 to 1.0.
 */
package unnamed

class OverrideResolver(
    private val localOverrideSettings: SettingsSource,
    private val remoteSettings: SettingsSource
) {
    suspend fun saveSettings() {
        localOverrideSettings.read()
        remoteSettings.read()
    }

    fun resolveRatio(): Double {
        localOverrideSettings.readDouble()?.let { ratio ->
            if (ratio in 0.0..1.0) {
                return ratio
            }
        }
        remoteSettings.readDouble()?.let { ratio ->
            if (ratio in 0.0..1.0) {
                return ratio
            }
        }
        // Reached when both values are null or out of range, e.g. 1.5.
        return 1.0
    }
}
