/*
 * Runs one write of a FilterListEntity on a given SQLite connection, choosing the
 * ReaderActionHandler adapter by the flag fixed at construction, so one class serves as the block
 * for delete, insert, update and upsert.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation

class AwaitAction(
    private val handler: ReaderActionHandler,
    private val descriptor: FilterListEntity,
    private val flag: Byte,
) : suspend (SQLiteConnection) -> Any {

    /** The form ReaderActionHandler builds it in, with the merged block's completion slot (always null there). */
    constructor(handler: ReaderActionHandler, descriptor: FilterListEntity, completion: Continuation<*>?, flag: Byte) :
        this(handler, descriptor, flag)

    override suspend fun invoke(connection: SQLiteConnection): Any {
        // Flag 0 deletes and 2 updates, both returning Unit; 1 inserts and any other value
        // upserts, both returning the adapter's id.
        return when (flag.toInt()) {
            0 -> {
                handler.deletionAdapter.handle(connection, descriptor)
                Unit
            }
            1 -> handler.insertionAdapter.insertAndReturnId(connection, descriptor)
            2 -> {
                handler.updateAdapter.handle(connection, descriptor)
                Unit
            }
            else -> handler.upsertionAdapter.upsertAndReturnId(connection, descriptor)
        }
    }
}
