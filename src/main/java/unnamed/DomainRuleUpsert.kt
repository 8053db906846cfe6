package unnamed

import androidx.lifecycle.lifecycleScope
import kotlin.time.TimeSource
import kotlinx.coroutines.launch

/**
 * The domain-rule store's write of one edited rule, as SortedListFragment.saveDomainRule (BackgroundTask.kt) calls it:
 * the table DAO's upsert, logged the way the provider logs its lookup (queryRule).
 */
suspend fun DomainRuleProvider.upsert(entity: DomainRuleEntity) {
    val args = arrayOf<Any?>(entity)
    val mark = TimeSource.Monotonic.markNow()
    writer.upsert(entity)
    logger.log(getTableName(), "upsert", args, mark.elapsedNow())
}

/** DomainRuleDialog's OK in edit mode (ButtonClickListener kind 12): the rule as its rows left it goes to the store. */
fun DomainRuleDialog.saveRule() {
    val rule = adapter.rule
    rule.updatedAt = System.currentTimeMillis()
    val store = lazyValue.value as DomainRuleProvider
    requireActivity().lifecycleScope.launch { store.upsert(rule) }
}
