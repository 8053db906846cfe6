package unnamed

import androidx.sqlite.SQLiteConnection

class AwaitAction(
    private val handler: ReaderActionHandler,
    private val descriptor: FilterListEntity,
    private val flag: Byte,
) : suspend (SQLiteConnection) -> Any {

    override suspend fun invoke(connection: SQLiteConnection): Any {
        // Flags 0 and 2 yield Unit, 1 returns the inserted id, and every other value falls through
        // to upsert.
        return when (flag.toInt()) {
            0 -> {
                handler.cInstance.run(connection, descriptor)
                Unit
            }
            1 -> handler.insertAdapter.insertAndReturnId(connection, descriptor)
            2 -> {
                handler.updateAdapter.run(connection, descriptor)
                Unit
            }
            else -> handler.upsertAdapter.upsertAndReturnId(connection, descriptor)
        }
    }
}
