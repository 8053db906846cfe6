package unnamed

import kotlinx.coroutines.CoroutineScope

class DispatchCoroutine(
    private val host: SearchEngineFragment,
    private val mode: Byte
) {
    /**
     * Saves the engines through the host's view model.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        this.host.viewModel.saveEngines()
    }
}
