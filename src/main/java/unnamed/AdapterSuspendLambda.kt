package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class AdapterSuspendLambda(
    private val host: UserAgentFragment,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    /** The Java creators' form (fragment, the compiled lambda's continuation slot, kind). */
    constructor(host: UserAgentFragment, completion: Continuation<*>?, kind: Byte) : this(host, kind)


    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 3 runs background work and then refreshes the adapter; every other kind refreshes the view model.
        when (kind.toInt()) {
            3 -> invokeAndNotify()
            else -> refreshItems()
        }
    }

    suspend fun refreshItems(){
        val viewModel = host.viewModel
        viewModel.refreshItems()
    }
    suspend fun invokeAndNotify(){
        // Background work runs on the IO dispatcher; the adapter refresh waits for it and then
        // runs back on the caller's dispatcher.
        withContext(Dispatchers.IO) { host.updateItems() }
        host.adapter.refresh()
    }
}
