package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class FragmentCollectJob(private val fragment: InternalLogFragment) : suspend (CoroutineScope) -> Unit {
    /** InternalLogFragment's form (fragment, the compiled lambda's continuation slot, kind). */
    constructor(fragment: InternalLogFragment, completion: Continuation<*>?, kind: Byte) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Collection starts each time the view reaches STARTED and is cancelled when it drops
        // below.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collectLogEntries()
        }
    }

    private suspend fun collectLogEntries() {
        // The log's view model is the TimestampLogger; each new mark resubmits its entries (newest first).
        val logger = fragment.viewModel.value as TimestampLogger
        logger.flow.collect { fragment.adapter?.submitList(logger.getEntries()) }
        // Reached only if collect returns.
        error("SharedFlow never completes, this call should never return.")
    }
}
