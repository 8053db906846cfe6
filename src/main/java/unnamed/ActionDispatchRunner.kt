package unnamed

import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation

/**
 * Runs one of four write operations of [owner] for [request] on [payload], chosen by [mode].
 * Modes 1 and 3 return the resulting id as a Long.
 */
class ActionDispatchRunner(
    private val mode: Byte,
    private val owner: SyncRepository3,
    private val request: ReadingItem,
    private val boundPayload: SQLiteConnection?
) : suspend (SQLiteConnection) -> Any {
    /** SyncRepository3's form (repository, item, the compiled lambda's continuation slot, mode): bound to the connection when run. */
    constructor(owner: SyncRepository3, request: ReadingItem, completion: Continuation<*>?, mode: Byte) : this(mode, owner, request, null)

    /** The connection that performSuspending hands to the block. */
    private val payload: SQLiteConnection get() = checkNotNull(boundPayload)

    override suspend fun invoke(connection: SQLiteConnection): Any = ActionDispatchRunner(mode, owner, request, connection).run()

    suspend fun run(): Any {
        // Any mode other than 0, 1 or 2 falls through to upsert, so a value such as 7 upserts
        // rather than failing.
        return when (mode.toInt()) {
            0 -> owner.deleteAdapter.handle(payload, request)
            1 -> owner.insertAdapter.insert(payload, request)
            2 -> owner.updateAdapter.handle(payload, request)
            else -> owner.upsertAdapter.upsert(payload, request)
        }
    }
}
