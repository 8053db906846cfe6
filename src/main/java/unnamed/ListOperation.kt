package unnamed

import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation

/**
 * SyncRepository2's Room block for its list writes, built as (repository, the list, continuation slot, kind)
 * and handed to TableUtil.execute: kind 1 (replaceAll) updates every row, kind 0 (removeAll) deletes them.
 */
class ListOperation(
    private val repository: SyncRepository2,
    private val items: Collection<*>,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (SQLiteConnection) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(connection: SQLiteConnection): Any? = when (kind.toInt()) {
        1 -> repository.updateHelper.handleMultiple(connection, items as Iterable<Any?>)
        else -> repository.deleteHelper.handleMultiple(connection, items as Iterable<Any?>)
    }
}
