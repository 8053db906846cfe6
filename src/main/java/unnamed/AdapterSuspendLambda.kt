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
        val viewModel = host.getViewModel()
        viewModel.refreshItems()
    }
    suspend fun invokeAndNotify(){
        // Background work runs on the IO dispatcher; the adapter refresh waits for it and then
        // runs back on the caller's dispatcher.
        withContext(Dispatchers.IO) { host.updateItems() }
        host.adapter.refresh()
    }
}

/** Kind 3 (after the list was reset): the emptied list is written like any other change. */
private suspend fun UserAgentFragment.updateItems() = getViewModel().refreshItems()

/** The list's adapter shows the list it wraps again (the reset cleared it in place). */
private fun TypedItemAdapter.refresh() = notifyDataSetChanged()

