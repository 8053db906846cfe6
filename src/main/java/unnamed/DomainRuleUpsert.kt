package unnamed

import kotlin.time.TimeSource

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
