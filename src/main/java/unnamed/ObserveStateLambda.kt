package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * SiteFragment's two collectors of its view model, started in onViewCreated on the fragment's lifecycle
 * scope as `new ObserveStateLambda(fragment, null, kind)`. Kind 1 shows every list of sites the view model publishes (its
 * first load and each search) in the fragment's adapter; kind 2 answers each "search published" signal by taking the list
 * back to its top (GUESS: the signal's one reader shows no more).
 */
class ObserveStateLambda(
    private val fragment: SiteFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.getViewModel()
        if (kind.toInt() == 1) {
            viewModel.sites.collect { sites -> fragment.adapter?.submitList(sites as List<Any>?) }
        } else {
            viewModel.updated.collect { fragment.getBinding().recyclerView.scrollToPosition(0) }
        }
    }
}
