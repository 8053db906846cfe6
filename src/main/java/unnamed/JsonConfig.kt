// The app's shared kotlinx Json (JsonProvider) under the name SyncedEntitiesWriter and PreferenceState use; forwards only.
package unnamed

import kotlinx.serialization.json.Json

object JsonConfig {
    @JvmStatic
    fun json(): Json = JsonProvider.json()
}
