/*
 * Does one piece of work for fragment, chosen by kind. Kind 0 reloads the view model, kind 1
 * updates all filters, kind 2 collects the repository's lists into the adapter, and kind 3 shows
 * or clears the loading bar. Any other kind collects the view model's loading flow and hands each
 * value to a new kind-3 collector.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the work of [fragment] selected by [kind]: reloading, updating, feeding the adapter,
 * and showing or hiding the loading bar while loading.
 */
class FragmentViewCollector(
    private val fragment: FilterListsFragment,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** ClickHandler's form (fragment, the compiled lambda's continuation slot, kind), launched with no input. */
    constructor(fragment: FilterListsFragment, completion: Continuation<*>?, kind: Int) : this(fragment, kind)

    /**
     * Forwards with a null input. Only kind 3 reads input, and it needs a Boolean, so kind 3 has
     * to be reached through invoke(input).
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke(null as Any?)

    suspend operator fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                (fragment.getViewModel() as FilterListsViewModelImpl).reload()
            }
            1 -> {
                val updater: FilterUpdater = fragment.updaterLazy.value
                (updater as FilterUpdaterImpl).updateAll()
            }
            2 -> {
                val session = fragment.getRepository().lists()
                (session as FilterListSourceImpl).collectInto(AdapterCollector(fragment.adapter, 1))
            }
            3 -> {
                val loading = input as Boolean
                val current = fragment.loadingBar
                // Dismisses the existing bar first in both branches, so the fragment holds at most
                // one. For example, two true values in a row dismiss the first bar and then show a
                // new one.
                current?.dismiss(3)
                if (loading) {
                    val bar = UiHelpers.makeBar(fragment.requireView(), 2131886781, 2)
                    fragment.loadingBar = bar
                    bar.show()
                } else {
                    fragment.loadingBar = null
                }
            }
            else -> {
                val state = (fragment.getViewModel() as FilterListsViewModelImpl).loading
                FlowCollection.collectWith(state) { FragmentViewCollector(fragment, 3).invoke(it) }
                // Runs only if collectWith returns, which the collection over the loading flow is
                // expected never to do.
                throw IllegalStateException("SharedFlow never completes, this call should never return.")
            }
        }
    }
}
