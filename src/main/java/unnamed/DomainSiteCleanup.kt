/*
 * Writes the first entity back through the repository only when it differs from the second. The
 * scheduling variant then asks the list view model's scheduler to update by the first entity's id,
 * whether or not anything was written.
 */
package unnamed

import unnamed.FilterListEntity as AdBlockEntity

suspend fun cleanupDomainAndSchedule(first: AdBlockEntity, second: AdBlockEntity, holder: CheckFragment) {
    // When the two entities compare equal by equals, the write is skipped entirely.
    if (first != second) {
        val repository = holder.filterViewModel.value as AdBlockEntityRepository
        CoroutineDaoBase.updateItem(repository, first)
    }
    val scheduler = holder.listViewModel.value as UpdateScheduler
    scheduler.scheduleUpdate(first.id)
}

suspend fun cleanupDomain(first: AdBlockEntity, second: AdBlockEntity, holder: CheckFragment) {
    if (first != second) {
        val repository = holder.filterViewModel.value as AdBlockEntityRepository
        CoroutineDaoBase.updateItem(repository, first)
    }
}
