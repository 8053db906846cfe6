package unnamed

import kotlin.coroutines.Continuation
import jp.prideto.berrybrowser.R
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
        // The add dialog's toggle buttons (bound as nav_down, nav_up, parent: the binding's alphabetical order) are the
        // rules saveDomainRule reads as action_other, action_popup, action_script (GUESS: the same order); none = cookie.
        val rule = when (checkedButtonId) {
            R.id.nav_down_button -> R.id.action_other
            R.id.nav_up_button -> R.id.action_popup
            R.id.parent_button -> R.id.action_script
            else -> checkedButtonId
        }
        fragment.saveDomainRule(host, rule, text)
    }
}
