/*
 * Flow2 wrapper that ignores each emitted value and instead sends upstream the result of running
 * transform as a Room query.
 */
package unnamed

import androidx.room.RoomDatabase

class FilteredFlow(
    private val upstream: Flow2,
    private val dispatcher: RoomDatabase,
    private val distinct: Boolean,
    private val transform: Executable
) : Flow2 {

    override suspend fun emit(value: Any) {
        upstream.emit(DatabaseExecutor.runQuery(dispatcher, true, distinct, transform))
    }
}
