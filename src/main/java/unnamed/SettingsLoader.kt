package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SettingsLoader(
    val owner: StateMachineHost,
    val store: ZoomSettingsStore,
) {

    /** The site settings repository under the name SwitchingSuspendJob kind 0 clears it by. */
    val source: StateMachineHost
        get() = owner

    /**
     * Zoom levels are stored scaled by 1000, so 1250 becomes 1.25.
     */
    suspend fun loadSettings() {
        withContext(Dispatchers.IO) {
            store.loadAll().forEach { store ->
                owner.mapEvaluator.storeZoomLevel(store.rawUrl, store.zoomLevel.toFloat() / 1000)
            }
        }
    }

}
