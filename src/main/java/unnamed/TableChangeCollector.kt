/*
 * Saves rows through the repository, chosen by kind: 0 saves a block scope directly, any other
 * kind saves inside an immediate transaction.
 */
package unnamed

import android.database.SQLException

internal class TableChangeCollector(private val repository: TableChangeRepository, private val kind: Int) {
    suspend fun run(rows: Any): Set<*> {
        when (kind) {
            0 -> {
                return repository.save(rows as TransactionBlockScope)
            }
            else -> {
                val source = rows as TransactionRunner
                // When hasChanges() is true, nothing is saved.
                if (source.hasChanges()) return emptySet<Any>()
                return try {
                    source.observe(TransactionMode.IMMEDIATE) { repository.save(it) }
                } catch (e: SQLException) {
                    // SQL failure yields an empty set.
                    emptySet<Any>()
                }
            }
        }
    }
}
