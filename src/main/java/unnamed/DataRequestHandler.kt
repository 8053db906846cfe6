/*
 * Each save writes its value only when the store's current value for those params is still default
 * or empty, so these saves leave existing data in place. The params type must match the slot, or
 * require throws: 1 for a single action, 2 for a list of entries, 3 for a six-part record and 4
 * for a list of records. The update methods forward to the matching saves unchanged.
 */
package unnamed

import unnamed.BrowserCallbacks as DataStore

class DataRequestHandler(
    val store: DataStore
) : RequestHandler {

    suspend fun saveEntry(params: FileParams, value: ActionImpl) {
        require(params.type() == 1)
        if ((store.readEntry(params) as ActionImpl).isDefault()) {
            store.writeEntry(params, value)
        }
    }

    suspend fun saveEntries(params: FileParams, value: List<Any?>) {
        require(params.type() == 2)
        if (store.readEntries(params).isEmpty()) {
            store.writeEntries(params, value)
        }
    }

    suspend fun saveRecord(params: FileParams, value: SwipeAction) {
        require(params.type() == 3)
        val current = store.readRecord(params)
        // A record counts as unset only when all six parts are default; a single non-default part
        // skips the write entirely.
        if ((current.first as ActionImpl).isDefault() && (current.second as ActionImpl).isDefault() &&
            (current.third as ActionImpl).isDefault() && (current.fourth as ActionImpl).isDefault() &&
            (current.fifth as ActionImpl).isDefault() && (current.sixth as ActionImpl).isDefault()
        ) {
            store.writeRecord(params, value)
        }
    }

    suspend fun saveRecords(params: FileParams, value: List<Any?>) {
        require(params.type() == 4)
        if (store.readRecords(params).isEmpty()) {
            store.writeRecords(params, value)
        }
    }

    // The same four saves under the names the first-run layout (TaskContinuation kind 0) calls.
    suspend fun updateAction(params: FileParams, value: ActionImpl) = saveEntry(params, value)

    suspend fun updateActions(params: FileParams, value: List<Any?>) = saveEntries(params, value)

    suspend fun updateEntry(params: FileParams, value: SwipeAction) = saveRecord(params, value)

    suspend fun update(params: FileParams, value: List<Any?>) = saveRecords(params, value)
}
