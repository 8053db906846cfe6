package unnamed

import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation

/**
 * ReaderActionHandler's Room block for its list writes, built as (handler, the list, the compiled lambda's
 * continuation slot, kind): kind 3 (insertAll) inserts every item, kind 4 (deleteAll) deletes them.
 */
class CollectionLoader(
    private val handler: ReaderActionHandler,
    private val items: Collection<*>,
    private val kind: Byte,
) : suspend (SQLiteConnection) -> Any {

    constructor(handler: ReaderActionHandler, items: Collection<*>, completion: Continuation<*>?, kind: Byte) :
        this(handler, items, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(connection: SQLiteConnection): Any {
        when (kind.toInt()) {
            3 -> handler.insertionAdapter.insert(connection, items as Iterable<Any?>)
            else -> handler.deletionAdapter.handleMultiple(connection, items as Iterable<Any?>)
        }
        return Unit
    }
}
