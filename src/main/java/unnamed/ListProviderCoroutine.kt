package unnamed

import androidx.sqlite.SQLiteConnection as Command

/**
 * Kind 0 deletes the whole list; any other kind upserts it, returning ids.
 */
private suspend fun runListProvider(kind: Byte, command: Command, listProviderSet: ListProviderSet, arrayList: ArrayList<*>): Any? {
    return when (kind.toInt()) {
        0 -> { listProviderSet.deletionAdapter.handleAll(command, arrayList) }
        else -> { listProviderSet.upsertAdapter.upsertReturningIds(command, arrayList) }
    }
}

/** The repository the Java creator hands in (SyncRepository3: its upsertAdapter and deleteAdapter). */
typealias ListProviderSet = SyncRepository3

/** SyncRepository3's deleteAdapter, under the name runListProvider reads. */
internal val SyncRepository3.deletionAdapter: RoomStatementAdapter get() = deleteAdapter

/** Room's EntityDeleteOrUpdateAdapter.handleMultiple, under the name runListProvider calls. */
internal fun RoomStatementAdapter.handleAll(command: Command, list: ArrayList<*>): Int = handleMultiple(command, list)

/** Room's EntityUpsertAdapter.upsertAndReturnIdsList (held by PagingFlow), under the name runListProvider calls. */
internal fun PagingFlow.upsertReturningIds(command: Command, list: ArrayList<*>): List<Long> = upsertAndReturnIdsList(command, list)

/**
 * SyncRepository3's form (repository, the list, the compiled lambda's continuation slot, kind),
 * handed to Room's performSuspending as the block that receives the connection.
 */
class ListProviderCoroutine(private val owner: SyncRepository3, private val list: ArrayList<*>, private val kind: Byte) : suspend (Command) -> Any? {
    constructor(owner: SyncRepository3, list: ArrayList<*>, completion: kotlin.coroutines.Continuation<*>?, kind: Byte) : this(owner, list, kind)

    override suspend fun invoke(command: Command): Any? = runListProvider(kind, command, owner, list)
}
