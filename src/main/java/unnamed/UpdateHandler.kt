// FlowRunner kind 2's collectLatest action on AppEvents.updates, built in BrowserViewModel's (view model, the compiled
// lambda's continuation slot, kind) form. This shape keeps the name (the ad-block start path creates it);
// PagingEmitter kind 1's owner interface is UpdateHandler2.
package unnamed

import kotlin.coroutines.Continuation

class UpdateHandler(
    private val viewModel: BrowserViewModel,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        // Kind 0 is the only one created; what an update does to the view model shows in no file (listed).
    }
}
