package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * CallbackDispatcher's block (fragment, continuation slot, kind 3), launched on the IO dispatcher once a picked
 * text-processing app has been added to the fragment's components: the view model's set is written to storage.
 */
class FragmentTask(
    private val fragment: TextProcessorFragment,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.getViewModel().persist()
}
