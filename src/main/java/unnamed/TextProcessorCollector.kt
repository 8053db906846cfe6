package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * TextProcessorFragment's list job as the fragment launches it (fragment, completion, kind): it runs
 * ItemsLoader(fragment, kind) (kind 2 builds the list and hands it to the adapter).
 */
class TextProcessorCollector(
    private val fragment: TextProcessorFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ItemsLoader(fragment, kind.toInt()).run()
    }
}
