// Named only by BrowserCoroutineTask kinds 4 and 7 that no file creates; members from those calls.
package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Kind 4: syncs the stored filter lists with the bundled "filter_list_entities" preference (read
 * from [prefs]); [settings] says whether an update follows.
 */
abstract class FilterListSync {
    abstract val dao: Dao
    abstract val prefs: Any?
    abstract val settings: Any?

    interface Dao {
        /** The stored filter lists as they change. */
        fun observeAll(): Flow<List<*>>

        /** Kind 4's apply task: drops the lists whose bundled entry is gone. */
        suspend fun deleteAll(lists: List<*>)

        /** Kind 4's apply task: stores the new and reset lists. */
        suspend fun upsertAll(lists: List<*>)
    }
}

/** Kind 7: saves an edited filter list and has it updated by id. */
interface FilterListEditor {
    fun filterListDao(): Any?

    fun filterListUpdater(): Any?
}

/** Kind 7's updater: updates one filter list by id, with the hub's continuation (Unit, or COROUTINE_SUSPENDED). */
interface FilterListUpdaterImpl {
    fun update(id: Any?, continuation: Any?): Any?
}
