package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The domain-rule save that the rule dialog's OK (ClickHandler kind 13) launches on the IO dispatcher with the
 * values read on the click: the host, the checked toggle button (which rule the text goes to) and the text.
 * The work is SortedListFragment.saveDomainRule (BackgroundTask.kt). Shaped as its Java creator builds it
 * (the continuation slot is unused).
 */
class SaveResourceAction(
    private val fragment: SortedListFragment,
    private val host: String,
    private val checkedButtonId: Int,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.saveDomainRule(host, checkedButtonId, text)
    }
}
