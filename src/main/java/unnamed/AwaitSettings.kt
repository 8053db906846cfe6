package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * SortedListFragment launches it as (fragment, continuation slot, kind 1) once its list adapter is set.
 * Kind 1: the domain-rule list's load. The rules' store (DomainRuleProvider, the fragment's
 * sortViewModelLazy) streams its rows; each emission goes to the list adapter in the stored order (domainRuleSortType,
 * as the fragment's sort menu orders them). The add dialog's save and the long-press delete show through this stream.
 */
class AwaitSettings(
    private val fragment: SortedListFragment,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 1) return
        val prefs = AppContainer.INSTANCE.appPrefs
        val sortId = prefs.domainRuleSortType.getValue(prefs, AppPrefs.PROPERTIES[9]) as Int
        val order = SortOrder.ENTRIES.firstOrNull { (it as SortOrder).id == sortId } as SortOrder? ?: SortOrder.TIME_ASC
        (fragment.sortViewModelLazy.value as DomainRuleProvider).allRules().collect { rules ->
            fragment.adapter.submitList(MarkerValue.sortItems(rules, order))
        }
    }
}
