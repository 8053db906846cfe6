package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block DialogClickListener2 case 24 launches on the main dispatcher as (fragment, continuation slot, kind 0) after removing an entry by component name and restarting the list collection.
 * Its body is ItemsLoader's for the same TextProcessorFragment (TextProcessorCollector runs its kind 2, the list
 * build): every kind but 2 refreshes the fragment's view model. It forwards there (guess: kind from the form).
 */
class TextProcessCoroutine(
    private val fragment: TextProcessorFragment,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ItemsLoader(fragment, kind).run()
}
