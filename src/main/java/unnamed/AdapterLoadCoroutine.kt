/*
 * Runs one bulk repository write over the adapter's current items, choosing insert, update or
 * delete by kind.
 */
package unnamed

class AdapterLoadCoroutine(
    private val kind: Int,
    private val host: DomainSettingsDialog) {
    suspend operator fun invoke() {
        val value = host.repository.value as DomainRuleRepository
        val adapter = host.adapter
        val items = adapter.items
        // Any kind other than 0 or 1 deletes.
        when (kind) {
            0 -> DaoDefaults.insertAll(value, items)
            1 -> DaoDefaults.updateAll(value, items)
            else -> DaoDefaults.deleteAll(value, items)
        }
    }
}
